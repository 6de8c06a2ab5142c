/*
 * Reports the total bytes of the volume holding the app's external files directory.
 */
package app.util2;

import android.os.StatFs;

import app.context.ContextHolder;

import java.io.File;

public class StorageUtils {
	/**
	 * @return 应用外部文件目录所在存储的总大小（字节）
	 */
	public static long getTotalStorageSize() {

			File storage = ContextHolder.getContext().getExternalFilesDir("");
			StatFs internalStatFs = new StatFs(storage.getPath());
			// E.g. 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes.
			return internalStatFs.getBlockSizeLong() * internalStatFs.getBlockCountLong();
	}

}
