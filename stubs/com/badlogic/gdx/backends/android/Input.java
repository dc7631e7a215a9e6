// Stand-in for libGDX's Android input (see README): hands the engine's touches to the processor.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.InputProcessor;

public class Input {
    InputProcessor processor;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }
}
