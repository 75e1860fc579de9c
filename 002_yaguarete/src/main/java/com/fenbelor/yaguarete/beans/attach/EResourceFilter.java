/*
 * Pairs a long and a one-letter label for each resource kind; toString yields the label, not the
 * constant name.
 */
package com.fenbelor.yaguarete.beans.attach;

public enum EResourceFilter {
    IMAGE("Image"),
    IMAGE_SHORT("i"),
    TEXT("Text"),
    TEXT_SHORT("t"),
    BINARY("Bynary"),
    BINARY_SHORT("b");

    private EResourceFilter(String filter) {
        this.filter = filter;
    }

    private String filter;

    @Override
    public String toString() {
        return this.filter;
    }
}
