/*
 * Node in a folder tree: a name, a path, a parent link and an optional set of children. All of its
 * fields can be changed through setters.
 */
package hien.code.android.booksvoicereader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

public class FolderOrFile {
    private String name;
    private String path;
    /**
     * Null for a root. This class does not link parent and children to each other, so the caller
     * has to set both directions.
     */
    private FolderOrFile parentFolder;

    /**
     * Stays null when the three-argument constructor is used, so code that iterates it must check
     * for null first.
     */
    private Set<FolderOrFile> childFoldersOrFiles;

    /**
     * Stores the set that was passed in, not a copy, so later changes made through the caller's
     * reference show up here.
     */
    public FolderOrFile(String name, String path, FolderOrFile parentFolder, Set<FolderOrFile> childFoldersOrFiles) {
        this.name = name;
        this.path = path;
        this.parentFolder = parentFolder;
        this.childFoldersOrFiles = childFoldersOrFiles;
    }

    public FolderOrFile(String name, String path, FolderOrFile parentFolder) {
        this.name = name;
        this.path = path;
        this.parentFolder = parentFolder;
    }

    /**
     * Reads the values in the order name, path, parent, children, so the Parcel must hold them in
     * that order; children stay null when the array read back is null.
     */
    private FolderOrFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        parentFolder = in.readParcelable(FolderOrFile.class.getClassLoader());

        Parcelable[] parcelableArr = in.readParcelableArray(FolderOrFile.class.getClassLoader());
        if (parcelableArr != null) {
            // FolderOrFile doesn't override equals, so this HashSet keeps each element by
            // identity, and the original order of the array is not kept.
            Set<FolderOrFile> set = new HashSet<>();
            for (Parcelable p : parcelableArr) {
                set.add((FolderOrFile) p);
            }
            this.childFoldersOrFiles = set;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public FolderOrFile getParentFolder() {
        return parentFolder;
    }

    public void setParentFolder(FolderOrFile parentFolder) {
        this.parentFolder = parentFolder;
    }

    public Set<FolderOrFile> getChildFoldersOrFiles() {
        return childFoldersOrFiles;
    }

    public void setChildFoldersOrFiles(Set<FolderOrFile> childFoldersOrFiles) {
        this.childFoldersOrFiles = childFoldersOrFiles;
    }


}
