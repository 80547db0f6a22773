package com.sky.marslive.model.busevent;

/**
 * A pair of values handed from the socket layer to the room in one bus message.
 */
public class Parameter {

    private Object first;
    private Object second;

    public Parameter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}
