// Stand-in for the Spotlight guide library's options com.wooplr.spotlight.SpotlightConfig
// (library not served): the heading and sub-heading text sizes in sp.
package com.wooplr.spotlight;

public class SpotlightConfig {
    private int headingTvSize = 24;
    private int subHeadingTvSize = 16;

    public void setHeadingTvSize(int sizeSp) {
        headingTvSize = sizeSp;
    }

    public void setSubHeadingTvSize(int sizeSp) {
        subHeadingTvSize = sizeSp;
    }

    public int getHeadingTvSize() {
        return headingTvSize;
    }

    public int getSubHeadingTvSize() {
        return subHeadingTvSize;
    }
}
