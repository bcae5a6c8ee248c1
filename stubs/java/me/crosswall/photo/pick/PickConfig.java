/*
 * Stand-in for photo-picker's PickConfig (me.crosswall.photo.pick, not served here). build()
 * lets the user pick photos with the system's document picker (several in multiple-pick mode) and
 * hands the activity's onActivityResult, under PICK_REQUEST_CODE, an intent whose EXTRA_STRING_ARRAY_LIST
 * holds their file paths (picked content is copied into the cache), at most maxPickSize less
 * checkedCount of them. The picker's own gallery look (columns, toolbar) has nothing to style.
 */
package me.crosswall.photo.pick;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickConfig {
    public static final int MODE_MULTIP_PICK = 2;

    public static final int PICK_REQUEST_CODE = 10607;
    public static final String EXTRA_STRING_ARRAY_LIST = "extra_string_array_list";

    private PickConfig() {
    }

    public static class Builder {
        private final Activity activity;
        private int pickMode;
        private int maxPickSize = 9;
        private int checkedCount;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder checkedCount(int checkedCount) {
            this.checkedCount = checkedCount;
            return this;
        }

        public Builder spanCount(int spanCount) {
            return this;
        }

        /**
         * Ignored here; the library uses it to choose how its gallery loads photos, and this stub
         * has no gallery.
         */
        public Builder useCursorLoader(boolean useCursorLoader) {
            return this;
        }

        public Builder toolbarColor(int toolbarColor) {
            return this;
        }

        public Builder navigationIcon(int navigationIcon) {
            return this;
        }

        public void build() {
            // Unlike the library's builder, which opens the library's own gallery activity from
            // any Activity, this one adds a headless fragment, so the activity must be a
            // FragmentActivity or the cast below throws ClassCastException.
            PickFragment fragment = new PickFragment();
            Bundle args = new Bundle();
            args.putBoolean("multiple", pickMode == MODE_MULTIP_PICK);
            // The library's gallery stops the user at the limit while picking, but the system
            // picker cannot, so onActivityResult keeps only the first limit items of a multiple
            // pick and drops the rest.
            args.putInt("limit", Math.max(maxPickSize - checkedCount, 1));
            fragment.setArguments(args);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, PickFragment.class.getName()).commitNowAllowingStateLoss();
        }
    }

    /** Runs the system picker once and answers the host activity with the picked paths. */
    public static class PickFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getBoolean("multiple"));
                startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ArrayList<String> paths = new ArrayList<>();
            int limit = requireArguments().getInt("limit");
            if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && paths.size() < limit; i++) {
                        add(paths, clip.getItemAt(i).getUri());
                    }
                } else {
                    add(paths, data.getData());
                }
            }
            Activity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Intent result = new Intent().putStringArrayListExtra(EXTRA_STRING_ARRAY_LIST, paths);
            try {
                java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, PICK_REQUEST_CODE, resultCode, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot deliver the picked photos", e);
            }
        }

        private void add(ArrayList<String> paths, Uri uri) {
            if (uri == null) {
                return;
            }
            if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                paths.add(uri.getPath());
                return;
            }
            Context context = requireContext();
            File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getPath());
            } catch (IOException | RuntimeException e) {
                // an unreadable pick is left out
            }
        }
    }
}
