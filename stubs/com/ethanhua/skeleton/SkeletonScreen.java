// Stand-in for Skeleton's SkeletonScreen (com.ethanhua, not served), written from the project's calls.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
