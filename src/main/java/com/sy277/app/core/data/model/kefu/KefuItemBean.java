/*
 * Holds one help section; its items are written to and read from a Parcel so they can cross a
 * fragment's argument bundle. The Parcel order is title1 then content, and createFromParcel must
 * read in the same order that writeToParcel writes.
 */
package com.sy277.app.core.data.model.kefu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One section of the customer-service help: its title and its question items. An item (title1,
 * content) is Parcelable so a section's items can be handed to KefuItemFragment in its arguments.
 */
public class KefuItemBean {
    private String title;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Parcelable {
        private String title1;
        private String content;

        /**
         * Rebuilds an item by reading the two strings in write order; swapping the reads would
         * swap each item's title and content.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                ItemsBean bean = new ItemsBean();
                bean.title1 = in.readString();
                bean.content = in.readString();
                return bean;
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };

        public String getTitle1() {
            return title1;
        }

        public String getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            // 0 because the item holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title1);
            dest.writeString(content);
        }
    }
}
