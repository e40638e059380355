/*
 * Maps three of the library's layout ids to their binding classes and back. getDataBinder finds a
 * name for the id, checks the root tag against it, then builds the binding. getLayoutId reverses a
 * tag into its id. convertBrIdToString names BR ids 0 and 1.
 */
package com.garrotix.mylibrary;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.databinding.ActivityScanBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityScanUtilBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityTranslateBindingImpl;

/**
 * Resolves the UI library's own layouts (scan, scan helper, translate) to their binding classes,
 * checking the root tag "layout/<name>_0" as the app's mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The name also forms the expected tag; for example, activity_scan requires
    // "layout/activity_scan_0".
    String name;
    if (layoutId == R.layout.activity_scan) {
      name = "activity_scan";
    } else if (layoutId == R.layout.activity_scan_util) {
      name = "activity_scan_util";
    } else if (layoutId == R.layout.activity_translate) {
      name = "activity_translate";
    } else {
      // Any other id returns null instead of throwing, meaning this mapper has no binding for it.
      return null;
    }
    final Object tag = view.getTag();
    // A missing tag and a wrong tag fail with different exceptions, and only the second reports
    // the tag it received.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_scan) {
      return new ActivityScanBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_scan_util) {
      return new ActivityScanUtilBindingImpl(component, view);
    }
    // The id was matched above, so this last case needs no test.
    return new ActivityTranslateBindingImpl(component, view);
  }

  /**
   * Always null: this mapper builds no binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_scan_0".equals(tag)) {
      return R.layout.activity_scan;
    }
    if ("layout/activity_scan_util_0".equals(tag)) {
      return R.layout.activity_scan_util;
    }
    if ("layout/activity_translate_0".equals(tag)) {
      return R.layout.activity_translate;
    }
    // 0 means the tag matches none of the three layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 get null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }
}
