package com.galravex.legendbox.db;

import app.database.dao.FileDownloadDao;
import app.database.dao.GameDownloadDao;
import app.database.dao.ItemDao;
import app.database.dao.PasswordLoginDao;
import app.database.dao.PostUploadDao;
import app.database.dao.SearchLiveHintDao;

import d.r.o0;

public abstract class AppDataBase extends o0 {

    /* 游戏下载*/
    public abstract GameDownloadDao getBannerDao();

    /* 账号登陆*/
    public abstract PasswordLoginDao getDownloadDao();

    /* 文件*/
    public abstract FileDownloadDao getAccountDao();

    public abstract ItemDao getCacheDao();

    public abstract PostUploadDao getEventDao();

    public abstract SearchLiveHintDao getSearchLiveHintDao();
}
