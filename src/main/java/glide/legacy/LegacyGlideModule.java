/*
 * Deprecated contract with two callbacks, applyOptions and registerComponents, each given the
 * Android Context plus Glide objects; implementers must define both.
 */
package glide.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.h_2;

@SuppressWarnings("deprecation")
@Deprecated
public interface LegacyGlideModule {
  void applyOptions(@NonNull Context context, @NonNull c_2 builder);

  void registerComponents(
      @NonNull Context context, @NonNull b_2 glide, @NonNull h_2 registry);
}
