package com.lorvelor.cartoonmovie;

import androidx.fragment.app.Fragment;

/**
 * Fragment of the bubble screen, made through its factory.
 */
public class MainFragment extends Fragment {
    public static MainFragment newInstance() {
        return new MainFragment();
    }
}
