/*
 * Abstract base with an empty registerComponents, so subclasses override it only when they have
 * Glide components to add.
 */
package glide.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;

@SuppressWarnings("deprecation")
public abstract class GlideModuleAdapter {
  public void registerComponents(@NonNull Context context, @NonNull b_2 glide,
      @NonNull h_2 registry) {

  }

}
