/*
 * Accepts a path only when it is neither equal to nor nested under any path in the list, checking
 * each listed path in turn as a File.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExistingPathFilter implements PathFilter {
    final List<String> existingPaths;

    public ExistingPathFilter(List<String> existingPaths) {
        this.existingPaths = existingPaths;
    }

    @Override
	public boolean matches(String path) {
        // A null or empty path skips every check and matches.
        if (path != null && path.length() != 0) {
            File toExtract = new File(path);
            // the path does not match if it equals one of the existing paths or lies below one
            for (String s_existingPath : existingPaths) {
                File existingPath = new File(s_existingPath);
                if (Intrinsics.areEqual(existingPath, toExtract)) return false;
                String toExtractPath = toExtract.getPath();
                // Appending the separator stops a sibling such as /data/appx from counting as
                // under /data/app.
                if (StringHelper.startsWith(toExtractPath, existingPath.getPath() + File.separator, false))
                    return false;
            }
        }
        return true;
    }


}
