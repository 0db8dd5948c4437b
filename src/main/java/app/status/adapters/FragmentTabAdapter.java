package app.status.adapters;

import androidx.fragment.app.Fragment;

import b.n.a.j;
import b.n.a.r;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends r {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(j fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Counts fragments only; titles has no effect on the value returned here.
     */
    @Override
    public int c() {
        return fragments.size();
    }
}
