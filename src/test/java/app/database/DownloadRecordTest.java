package app.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.model.GameInfo;
import app.context.ContextHolder;
import app.core.AppDatabaseProvider;
import app.database.dao.GameDownloadDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A download record is stored, updated and read back through the DAO the download code uses. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordTest {
    @Test
    public void downloadRecordIsStoredUpdatedAndReadBack() {
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        GameDownloadDao dao = AppDatabaseProvider.getDatabase().getDownloadDao();
        assertNull(dao.findById(7));
        GameInfo game = new GameInfo();
        game.setSortIndex(7);
        game.setName("Seven");
        game.setUrl("http://127.0.0.1/seven.apk");
        dao.insert(game);

        dao.updateStatusAndProgress(7, 2, 40);

        GameInfo stored = dao.findById(7);
        assertEquals("Seven", stored.getName());
        assertEquals(40, stored.getCount());
    }
}
