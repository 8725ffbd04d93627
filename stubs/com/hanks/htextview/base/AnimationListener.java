/*
 * Stand-in for HTextView's AnimationListener (com.hanks.htextview), which no registry here serves.
 */
package com.hanks.htextview.base;

public interface AnimationListener {
    void onAnimationEnd(HTextView hTextView);
}
