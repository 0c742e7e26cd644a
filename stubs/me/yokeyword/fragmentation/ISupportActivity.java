// Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportActivity (no registry serves that library).
package me.yokeyword.fragmentation;

/** An activity with a back-press hook of its own. */
public interface ISupportActivity {
    /**
     * The library's ISupportActivity declares many more methods than this one.
     */
    void onBackPressedSupport();
}
