// Stand-in for the Luban image compression library (top.zibin:Luban), not the real library:
// results of Luban.Builder.launch, delivered on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
