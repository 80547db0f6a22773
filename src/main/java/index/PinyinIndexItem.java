package index;

/**
 * An entry of a list indexed by letter: the text it is sorted by, whether that text is turned into
 * pinyin, whether its letter shows as a floating header, and the index tag it is filed under.
 */
public abstract class PinyinIndexItem {

    private String baseIndexTag;

    public abstract String getTarget();

    public abstract boolean isNeedToPinyin();

    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public PinyinIndexItem setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }
}
