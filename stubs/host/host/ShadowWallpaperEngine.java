// Stand-in for the wallpaper host: a real engine learns whether it is a preview when the system
// attaches it, which no one does under Robolectric. This one is the home screen's, not a preview.
package host;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
    @Implementation
    protected boolean isPreview() {
        return false;
    }
}
