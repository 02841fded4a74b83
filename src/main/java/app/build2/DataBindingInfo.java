/*
 * Empty class carrying the data binding build-info annotation.
 */
package app.build2;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
