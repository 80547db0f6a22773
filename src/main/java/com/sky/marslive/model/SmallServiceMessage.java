/*
 * Describes a service message made of a text (context), a type and a list of ArrayEntity segments.
 * Each segment has its own type, a rangeString and a LinkEntity, which holds a user's avatar, name
 * and id, a URL and a question id. The nested classes are inner (non-static) classes, so creating
 * one with new from outside needs an enclosing instance, as in message.new ArrayEntity(). Getters
 * return the stored references, and setArray keeps the list exactly as passed.
 */
package com.sky.marslive.model;

import java.util.List;

public class SmallServiceMessage {

    private String context;
    private int type;
    private List<ArrayEntity> array;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ArrayEntity> getArray() {
        return array;
    }

    public void setArray(List<ArrayEntity> array) {
        this.array = array;
    }

    public class ArrayEntity {

        private int type;
        private LinkEntity link;
        /**
         * Kept as plain text; nothing in this class parses it.
         */
        private String rangeString;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
        public LinkEntity getLink() {
            return link;
        }

        public void setLink(LinkEntity link) {
            this.link = link;
        }

        public String getRangeString() {
            return rangeString;
        }

        public void setRangeString(String rangeString) {
            this.rangeString = rangeString;
        }

        public class LinkEntity {

            private String avator;
            private String username;
            private long useridx;
            private String url;
            /**
             * questionid has a getter but no setter, so code outside the class can only read it.
             */
            private int questionid;

            public String getAvator() {
                return avator;
            }

            public void setAvator(String avator) {
                this.avator = avator;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public long getUseridx() {
                return useridx;
            }

            public void setUseridx(long useridx) {
                this.useridx = useridx;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
            public int getQuestionid() {
                return questionid;
            }
        }
    }
}
