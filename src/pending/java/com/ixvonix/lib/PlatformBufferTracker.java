/*
 * Holds three untyped fields whose contents depend entirely on which constructor built the
 * instance, so a reader must know that constructor before casting queue, listener or database. The
 * five constructors set up, in turn, a buffer source with a short scratch array, a
 * development-platform probe, a reference-queue set, an audio processor chain and a crash-handler
 * holder.
 */
package com.ixvonix.lib;

import android.content.Context;



import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The roles that shared the name BufferTracker besides the gift DAO: a buffer source holder, the
 * Crashlytics development-platform probe, a reference-queue tracker, the audio processor chain and
 * the crash handler holder. Their callers are renamed copies of those libraries and stay pending.
 */
public final class PlatformBufferTracker {

	public final Object queue;
	public final Object listener;
	public final Object database;


	/**
	 * queue and listener both hold the same source object.
	 */
	public PlatformBufferTracker(BufferSource source) {
		this.queue = source;
		this.listener = source;
		this.database = new short[768];
	}

	/**
	 * A non-zero resource id means a Unity version string exists: database becomes Unity and
	 * listener holds that version. Without it, the asset probe below decides whether the platform
	 * is Flutter; a failed open, or no asset manager, leaves both fields null.
	 */
	public PlatformBufferTracker(ContextHolder remoteSettings) {
		this.queue = remoteSettings;
		int unityVersionResourceID = ResourceLookup.getResourceId(remoteSettings.context, "com.google.firebase.crashlytics.unity_version", "string");
		AppHelper logHelper = AppHelper.logHelper;
		Context context = remoteSettings.context;
		if (unityVersionResourceID != 0)
		{
			database = "Unity";
			listener = context.getResources().getString(unityVersionResourceID);

			String string = ("Unity Editor version is: " + listener);
			logHelper.logVerbose(string);
		}
		else
		{
			// Flutter apps ship this asset, so its presence identifies the platform
			boolean isFlutter = false;
			if (context.getAssets() != null) {
				try {
					// Only whether the open succeeds matters; the stream is closed at once and
					// never read.
					InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
					if (stream != null) {
						stream.close();
					}
					isFlutter = true;
				} catch (IOException e) {
					isFlutter = false;
				}
			}
			if (!isFlutter)
			{
				database = null;
				listener = null;
			}
			else
			{
				database = "Flutter";
				listener = null;
				logHelper.logVerbose("Development platform is: Flutter");
			}
		}
	}

	public PlatformBufferTracker() {
		// Sets up only a fresh Object, a ConcurrentHashMap and a ReferenceQueue.
		database = new Object();
		listener = new ConcurrentHashMap();
		queue = new ReferenceQueue();
	}

	public PlatformBufferTracker(AudioBufferProcessor... audioProcessors) {
		PitchCutAudioProcessor pitchCutAudioProcessor = new PitchCutAudioProcessor();
		TempoAudioProcessor tempoAudioProcessor = new TempoAudioProcessor();
		// The tempo processor starts at speed and pitch 1.0, with every format set to NO_FORMAT,
		// all buffers on the shared empty buffer and pendingOutputSampleRate set to -1.
		tempoAudioProcessor.speed = 1.0f;
		tempoAudioProcessor.pitch = 1.0f;
		tempoAudioProcessor.pendingInputFormat = FormatHolder.NO_FORMAT;
		tempoAudioProcessor.pendingOutputFormat = FormatHolder.NO_FORMAT;
		tempoAudioProcessor.inputFormat = FormatHolder.NO_FORMAT;
		tempoAudioProcessor.outputFormat = FormatHolder.NO_FORMAT;
		ByteBuffer buffer = AudioBufferProcessor.EMPTY_BUFFER;
		tempoAudioProcessor.buffer = buffer;
		tempoAudioProcessor.shortBuffer = buffer.asShortBuffer();
		tempoAudioProcessor.outputBuffer = buffer;
		tempoAudioProcessor.pendingOutputSampleRate = -1;


		// Two slots follow the caller's processors. With two processors passed in, the array has
		// length 4: indexes 0 and 1 are copied, 2 holds the pitch-cut processor and 3 the tempo
		// processor. listener and queue keep direct references to those last two.
		this.database = new AudioBufferProcessor[2 + audioProcessors.length];
		System.arraycopy(
				audioProcessors, 0, (Object[])this.database, 0, audioProcessors.length);
		this.listener = pitchCutAudioProcessor;
		this.queue = tempoAudioProcessor;
		((Object[])this.database)[audioProcessors.length] = pitchCutAudioProcessor;
		((Object[])this.database)[1 + audioProcessors.length] = tempoAudioProcessor;
	}

	public PlatformBufferTracker(List database, AchievementDao achievementDao) {
		// Here queue holds a fixed name string, not a queue.
		this.queue = "CrashHandlerService";
		this.database =  database;
		this.listener = achievementDao;
	}
}
