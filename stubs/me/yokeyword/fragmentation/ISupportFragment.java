package me.yokeyword.fragmentation;

/**
 * Replacement for Fragmentation's ISupportFragment, written from the app's calls: the type that
 * start() and startForResult() take, and the RESULT_OK code given to setFragmentResult().
 * SupportFragment is its only implementation.
 */
public interface ISupportFragment {

    int RESULT_OK = -1;
}
