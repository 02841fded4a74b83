/*
 * RxJava mapping step that hands each ResponseBody to the owner's writeBodyToFile. The directory
 * and file name are fixed at construction. The step emits whatever that call returns.
 */
package crypto;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public final class DownloadMapper implements Function {
    public final ApkUpdater owner;
    public final String directory;
    public final String fileName;

    public DownloadMapper(ApkUpdater owner, String directory, String fileName) {
        this.owner = owner;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public final Object apply(Object obj) {
        return this.owner.writeBodyToFile((ResponseBody) obj, this.directory, this.fileName);
    }
}
