/*
 * Activity with no layout of its own that opens the system document picker once and relays what it
 * returns. Its starting intent carries the max count and docs flag set by FilePickerBuilder. The
 * picked Uris are cut down to the max and handed back in an ArrayList extra.
 */
package com.torrelin.communal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * FilePickerBuilder's page: asks the system document picker for files and returns at most the
 * max count of them under "SELECTED_DOCS".
 */
public class FilePickerActivity extends Activity {
    /**
     * Extra keys shared with FilePickerBuilder; when the extras are absent, the max is 1 and docs
     * are enabled.
     */
    static final String MAX_COUNT = "max_count", DOCS = "docs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation the picker is already open and its result
        // still arrives in onActivityResult.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MAX_COUNT, 1) > 1);
            if (!getIntent().getBooleanExtra(DOCS, true)) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> picked = new ArrayList<>();
        int max = getIntent().getIntExtra(MAX_COUNT, 1);
        // A cancelled picker or missing data leaves the list empty, so the result is
        // RESULT_CANCELED.
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Multi-select results come as ClipData; items past the max are dropped, e.g. 5
                // picked with a max of 3 keeps the first 3.
                for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) picked.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        // The extra is set even when the list is empty, so callers can always read it.
        setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_DOCS", picked));
        finish();
    }
}
