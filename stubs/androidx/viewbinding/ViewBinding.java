// Stand-in for androidx.viewbinding.ViewBinding (the Android Gradle plugin's view binding
// interface, served by no registry reached here), not the real artifact.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
