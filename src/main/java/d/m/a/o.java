package d.m.a;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Obfuscated name of androidx FragmentStatePagerAdapter; bridges to the real class.
 */
public abstract class o extends FragmentStatePagerAdapter {

    public o(FragmentManager fm) {
        super(fm);
    }
}
