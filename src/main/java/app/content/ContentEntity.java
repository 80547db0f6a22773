package app.content;

/** An item of beauty content (a filter, makeup or style resource) shown in a list and applied. */
public interface ContentEntity {
}
