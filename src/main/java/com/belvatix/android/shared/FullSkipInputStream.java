package com.belvatix.android.shared;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// InputStream.skip(long length) may skip fewer bytes than asked for, so this keeps skipping
// until the full amount is skipped or the stream ends
class FullSkipInputStream extends FilterInputStream
{
	public FullSkipInputStream(InputStream inputStream)
	{
		super(inputStream);
	}
	
	@Override
	public long skip(long length) throws IOException
	{
		long amountSkipped = 0;
		
		while(amountSkipped < length)
		{
			long thisSkip = in.skip(length - amountSkipped);
			
			if(thisSkip == 0)
			{
				if(read() < 0)
					return amountSkipped;
				else
					thisSkip++;
			}
			
			amountSkipped += thisSkip;
		}
		
		return amountSkipped;
	}
}
