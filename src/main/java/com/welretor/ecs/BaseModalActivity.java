package com.welretor.ecs;

/**
 * Base of the bottom-sheet style screens: a BaseActivity shown with the translucent modal theme
 * that the manifest gives them.
 */
public abstract class BaseModalActivity extends BaseActivity {
}
