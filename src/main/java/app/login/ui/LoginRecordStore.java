/*
 * Keeps two local history tables up to date after a login: account records keyed by uid, and
 * login-name records keyed by the typed name. Both methods load every row and scan it linearly for
 * a match. They then either insert a new row or update the match with a fresh timestamp.
 */
package app.login.ui;

import android.text.TextUtils;

import app.cache.model.AppRecord;
import app.cache.model.ReportRecord;
import app.core.AppDatabaseProvider;
import app.prefs.LoginUserPrefs;

import java.util.List;

public class LoginRecordStore {
    // Updates the stored entry for this uid, or inserts a new one if none exists
    public static void saveAccount(int uid, String account, String photoUrl, String nickname) {
        // An empty account stores nothing at all, neither in the table nor in the prefs.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        List<AppRecord> allApps = AppDatabaseProvider.getDatabase().appRecordDao().getAll();
        int index = 0;
        // The uid is matched against versionCode. For example, with stored uids [7, 42], uid 42
        // stops at index 1, while uid 5 runs on to index 2 and takes the insert path.
        while (index < allApps.size() && allApps.get(index).getVersionCode() != uid) {
            index++;
        }
        if (index >= allApps.size()) {
            AppRecord appRecord = new AppRecord();
            appRecord.setVersionCode(uid);
            if (!TextUtils.isEmpty(account)) {
                appRecord.setName(account);
            }
            if (!TextUtils.isEmpty(photoUrl)) {
                appRecord.setPackageName(photoUrl);
            }
            if (!TextUtils.isEmpty(nickname)) {
                appRecord.setIconUrl(nickname);
            }
            appRecord.setInstallTime(System.currentTimeMillis());
            AppDatabaseProvider.getDatabase().appRecordDao().insert(appRecord);
            return;
        }
        AppRecord existingRecord = allApps.get(index);
        // Empty fields keep their stored values instead of overwriting them.
        if (!TextUtils.isEmpty(account)) {
            existingRecord.setName(account);
        }
        if (!TextUtils.isEmpty(photoUrl)) {
            existingRecord.setPackageName(photoUrl);
        }
        if (!TextUtils.isEmpty(nickname)) {
            existingRecord.setIconUrl(nickname);
        }
        // Only the update path rewrites the prefs, keeping the current token and phone; photoUrl
        // and nickname go there even when empty.
        LoginUserPrefs.saveLoginUser(uid, LoginUserPrefs.getToken(), account, LoginUserPrefs.getPhoneNum(), photoUrl, nickname);
        existingRecord.setInstallTime(System.currentTimeMillis());
        AppDatabaseProvider.getDatabase().appRecordDao().update(existingRecord);
    }

    // Refreshes the timestamp of a known login name, or stores it as a new entry
    public static void saveLoginName(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        List<ReportRecord> allLogs = AppDatabaseProvider.getDatabase().reportRecordDao().getAll();
        int i = 0;
        // The match is exact and case-sensitive on the stored message.
        while (i < allLogs.size() && !allLogs.get(i).getMessage().equals(userName)) {
            i++;
        }
        if (i >= allLogs.size()) {
            ReportRecord reportRecord = new ReportRecord();
            reportRecord.setMessage(userName);
            reportRecord.setTime(System.currentTimeMillis());
            AppDatabaseProvider.getDatabase().reportRecordDao().insert(reportRecord);
            return;
        }
        ReportRecord existingRecord = allLogs.get(i);
        existingRecord.setTime(System.currentTimeMillis());
        AppDatabaseProvider.getDatabase().reportRecordDao().update(existingRecord);
    }
}
