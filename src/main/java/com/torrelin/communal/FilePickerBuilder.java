/*
 * Fluent builder that collects FilePickerActivity's extras in one Intent and starts that activity
 * for a result. Callers chain setters and then pickFile; the picked Uris reach the caller's
 * onActivityResult under REQUEST_CODE_DOC.
 */
package com.torrelin.communal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import droidninja.filepicker.models.sort.SortingTypes;

/**
 * Opens FilePickerActivity for a result; the picked Uris come back under "SELECTED_DOCS". The
 * system document picker draws the page, so only the count and the file kinds are passed on.
 */
public class FilePickerBuilder {
    /**
     * Request code the caller matches in onActivityResult.
     */
    public static final int REQUEST_CODE_DOC = 234;
    /**
     * One intent per builder, and getInstance always returns a new builder, so settings never
     * carry over between pickers.
     */
    private final Intent intent = new Intent();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    /**
     * A count of 1 or less gives single selection; the activity uses 1 when this is never called.
     */
    public FilePickerBuilder setMaxCount(int maxCount) {
        intent.putExtra(FilePickerActivity.MAX_COUNT, maxCount);
        return this;
    }

    /** With docs, any file may be picked; without, only images and videos. */
    public FilePickerBuilder enableDocSupport(boolean enable) {
        intent.putExtra(FilePickerActivity.DOCS, enable);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> selectedFiles) {
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        return this;
    }

    public FilePickerBuilder setImageSizeLimit(int mb) {
        return this;
    }

    public FilePickerBuilder setVideoSizeLimit(int mb) {
        return this;
    }

    public FilePickerBuilder enableSelectAll(boolean enable) {
        return this;
    }

    public FilePickerBuilder sortDocumentsBy(SortingTypes type) {
        return this;
    }

    public FilePickerBuilder withOrientation(int orientation) {
        return this;
    }

    public void pickFile(Activity context) {
        // setClass targets the same intent that holds the extras, so everything set earlier
        // reaches FilePickerActivity.
        context.startActivityForResult(intent.setClass(context, FilePickerActivity.class), REQUEST_CODE_DOC);
    }
}
