package d.m.a;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Obfuscated name of androidx FragmentPagerAdapter; bridges to the real class.
 */
public abstract class m_2 extends FragmentPagerAdapter {

    public m_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
