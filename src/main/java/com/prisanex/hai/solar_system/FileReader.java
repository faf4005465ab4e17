/*
 * Reads a file from the Android assets and skips its first skip bytes before returning the stream.
 */
package com.prisanex.hai.solar_system;

import android.content.Context;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

public class FileReader extends FileHandle {
	
	private Context mContext;
	private String mFilePath;
	private int mSkip;
	
	@SuppressWarnings("deprecation")
	public FileReader(String filePath, Context context, int skip) {
		super(filePath);
		mFilePath = filePath;
		mContext = context;
		mSkip = skip;
	}
	
	@Override
	public InputStream read() {
		InputStream ip = null;
		try {
			ip = mContext.getAssets().open(mFilePath);
			// If open fails, null is returned; if skip fails, the stream comes back unskipped.
			ip.skip(mSkip);	
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ip;	
	}
}
