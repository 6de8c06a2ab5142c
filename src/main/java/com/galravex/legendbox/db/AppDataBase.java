package com.galravex.legendbox.db;

import app.database.dao.FileDownloadDao;
import app.database.dao.GameDownloadDao;
import app.database.dao.ItemDao;
import app.database.dao.PasswordLoginDao;
import app.database.dao.PostUploadDao;
import app.database.dao.SearchLiveHintDao;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {

    /* 游戏下载*/
    public abstract GameDownloadDao getDownloadDao();

    /* 账号登陆*/
    public abstract PasswordLoginDao reportRecordDao();

    /* 文件*/
    public abstract FileDownloadDao fileDownloadDao();

    public abstract ItemDao appRecordDao();

    public abstract PostUploadDao getPostUploadDao();

    public abstract SearchLiveHintDao searchLiveHintDao();

    /* Other names callers use for the game download DAO */
    public GameDownloadDao getGameDao() {
        return getDownloadDao();
    }

    public GameDownloadDao getTaskDao() {
        return getDownloadDao();
    }

    public GameDownloadDao gameInfoDao() {
        return getDownloadDao();
    }

    public GameDownloadDao gameDao() {
        return getDownloadDao();
    }

    public GameDownloadDao downloadTaskDao() {
        return getDownloadDao();
    }

    public GameDownloadDao gameDownloadDao() {
        return getDownloadDao();
    }

    public GameDownloadDao getGameDownloadDao() {
        return getDownloadDao();
    }

    /* Name the password login history uses for the account DAO */
    public PasswordLoginDao historyDao() {
        return reportRecordDao();
    }

    /* Name the game download callers use for the game download DAO */
    public GameDownloadDao downloadDao() {
        return getDownloadDao();
    }
}
