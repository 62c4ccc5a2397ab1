/*
 * Lazily builds one Room database file, "SpChat.db", from the application context and exposes its
 * quick-reply DAO.
 */
package com.evrodex.chat.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evrodex.chat.FirebaseClient;

import dao.QuickReplyDao;

public abstract class EvrodexChatDatabase extends RoomDatabase {

	private static EvrodexChatDatabase instance;

	/**
	 * synchronized stops two first callers from building two instances.
	 */
	static public synchronized EvrodexChatDatabase getInstance() {
		if (instance == null) {
			instance = Room.databaseBuilder(FirebaseClient.getAppContext(), EvrodexChatDatabase.class, "SpChat.db").build();
		}
		return instance;
	}
	
	public abstract QuickReplyDao getQuickReplyDao();
}
