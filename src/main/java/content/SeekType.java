package content;

/** What a try-on strength slider sets. */
public enum SeekType {
    MAKE_UP, FILTER
}
