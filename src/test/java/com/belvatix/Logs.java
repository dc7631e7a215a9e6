package com.belvatix;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

// The messages that the analytics stand-ins logged under a tag, in order
public class Logs {
    public static List<String> sent(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
