package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.Gift;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The meaning of the three Object fields depends on the constructor used. getAllGifts casts
 * database to RoomDatabase, so it works only on instances built from a RoomDatabase.
 */
public final class BufferTracker {

	public final Object queue;
	public final Object listener;
	public final Object database;


	public BufferTracker(BufferSource source) {
		this.queue = source;
		this.listener = source;
		// Both queue and listener hold the source, and database is a 768-element short buffer.
		this.database = new short[768];
	}

	public BufferTracker(ContextHolder remoteSettings) {
		this.queue = remoteSettings;
		int unityVersionResourceID = ResourceLookup.getResourceId(remoteSettings.context, "com.google.firebase.crashlytics.unity_version", "string");
		AppHelper logHelper = AppHelper.logHelper;
		Context context = remoteSettings.context;
		// A nonzero resource id marks a Unity build, and that string resource holds the version.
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
					// The asset is opened only to test that it exists and is closed at once. An
					// IOException means it is absent.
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
				// Neither platform was detected, so both fields stay null.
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

	public BufferTracker() {
		database = new Object();
		listener = new ConcurrentHashMap();
		queue = new ReferenceQueue();
	}

	public BufferTracker(AudioBufferProcessor... audioProcessors) {
		PitchCutAudioProcessor pitchCutAudioProcessor = new PitchCutAudioProcessor();
		TempoAudioProcessor tempoAudioProcessor = new TempoAudioProcessor();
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


		// Holds the given processors, then the pitch-cut and tempo processors. Three given
		// processors give length 5, with pitch-cut at index 3 and tempo at index 4.
		this.database = new AudioBufferProcessor[2 + audioProcessors.length];
		System.arraycopy(
				audioProcessors, 0, (Object[])this.database, 0, audioProcessors.length);
		this.listener = pitchCutAudioProcessor;
		this.queue = tempoAudioProcessor;
		((Object[])this.database)[audioProcessors.length] = pitchCutAudioProcessor;
		((Object[])this.database)[1 + audioProcessors.length] = tempoAudioProcessor;
	}

	public BufferTracker(List database, AchievementDao achievementDao) {
		// Here queue holds a fixed tag string, not a queue.
		this.queue = "CrashHandlerService";
		this.database =  database;
		this.listener = achievementDao;
	}

	public BufferTracker(RoomDatabase database) {
		this.database = database;
		this.listener = new InsertionAdapter(this, database, 4);
		this.queue = new ClearQueryStatement(this, database, 1);
	}

	public final ArrayList getAllGifts() {
		// Takes no bind arguments and returns gifts newest first by updated_time.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM gift_info\n        ORDER BY updated_time DESC\n        ", 0);
		RoomDatabase roomDatabase = (RoomDatabase)this.database;
		roomDatabase.assertNotSuspendingTransaction();
		roomDatabase.beginTransaction();

		try {
			// The cursor is closed and the query released even on failure. endTransaction() runs on every exit,
			// after that inner cleanup.
			Cursor cursor = DBUtil.query((RoomDatabase)this.database, query, false);
			try {
				int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
				ArrayList gifts = new ArrayList(cursor.getCount());

				while(cursor.moveToNext()) {
					String id;
					// A null id is kept as null in the Gift.
					if (cursor.isNull(idIndex)) {
						id = null;
					} else {
						id = cursor.getString(idIndex);
					}

					long updatedTime = cursor.getLong(updatedTimeIndex);
					gifts.add(new Gift(id, updatedTime));
				}

				((RoomDatabase)this.database).setTransactionSuccessful();
				return gifts;
			} finally {
				cursor.close();
				query.release();
			}
		} finally {
			roomDatabase.endTransaction();
		}
	}
}
