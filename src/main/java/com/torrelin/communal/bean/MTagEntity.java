/*
 * Holds a tag's fixed text and a checked flag that can change, so a list can toggle selection in
 * place.
 */
package com.torrelin.communal.bean;

/**
 * A selectable tag: its text and whether it is checked.
 */
public class MTagEntity {
    private final String text;
    /**
     * The only mutable state; text is fixed at construction.
     */
    private boolean checked;

    public MTagEntity(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
