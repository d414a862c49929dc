package unnamed;

import androidx.fragment.app.Fragment;

/** AndroidX Fragment under the name the reauth screens use. */
public class BaseFragment extends Fragment {
}
