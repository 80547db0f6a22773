// Replacement for SuspensionIndexBar's BaseIndexPinyinBean (not the library): an item that an IndexBar
// files under an index tag (the upper-case first letter of its target, "#" for anything else) unless
// it is given a tag of its own, and that a SuspensionDecoration titles with that tag.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;

    /** The text the item is indexed by. */
    public abstract String getTarget();

    /** False for items that keep the tag they were given. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** False for items that get no title above them. */
    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
