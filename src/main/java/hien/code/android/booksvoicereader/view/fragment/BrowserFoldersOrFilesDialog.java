/*
 * Shows a non-cancelable dialog for browsing folders and book files (PDF, TXT, EPUB and DOCX by
 * extension) and picking one to read. On creation it loads every item held by StorageManager,
 * sorts it by name, lists it in a RecyclerView with a live search filter, and scrolls to the
 * current book. A selection arrives as an EV_FolderOrFileItemSelected event on EventBus. A folder
 * is scanned on disk and its children replace the list. A file becomes a Book that is either
 * stamped as recently viewed or posted as EV_BookItemSelected, and then the dialog closes. The
 * current folder name and path live in AppConfig and are shared by the back button, the location
 * label and the event handler.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.adapter.FoldersOrFilesAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.CollectionUtil;
import hien.code.android.booksvoicereader.common.util.DateTimeUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_BookItemSelected;
import hien.code.android.booksvoicereader.events.EV_FolderOrFileItemSelected;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.model.FolderOrFile;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.model.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserFoldersOrFilesDialog extends DialogFragment
        implements DialogInterface.OnClickListener {

    public static final String LOG_TAG = "BrowserFoldersOrFilesDialog";
    private TextView tvFolderLocation;
    private RecyclerView recyclerView;
    private EditText etSearch;
    /**
     * Created in onCreateView; the text watcher, the location label and the scroll helper all
     * dereference it, so none of them may run before the view exists.
     */
    private FoldersOrFilesAdapter adapter = null;
    /**
     * Registered in onCreateView and unregistered either after a file pick or in onDestroyView,
     * whichever comes first.
     */
    private EventBus bus = EventBus.getDefault();

    public BrowserFoldersOrFilesDialog() {
    }

    public static BrowserFoldersOrFilesDialog newInstance() {
        BrowserFoldersOrFilesDialog f = new BrowserFoldersOrFilesDialog();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens per view creation, so the matching unregister belongs in
        // onDestroyView and not in onDestroy.
        bus.register(this);
        //tìm và bỏ title
        Dialog mDialog = getDialog();

        // Window features must be requested before the dialog's content is set, which is why this
        // happens at the top of onCreateView.
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Together with setCancelable(false), neither an outside tap nor the back key closes the
        // dialog; only Cancel or picking a file does.
        mDialog.setCanceledOnTouchOutside(false);
        setCancelable(false);

        View view = inflater.inflate(R.layout.dialog_browse_folders_files, container, false);
        TextView tvTitle = view.findViewById(R.id.title_tv);
        tvFolderLocation = view.findViewById(R.id.tv_folder_location);
        recyclerView = view.findViewById(R.id.searchList);
        etSearch = view.findViewById(R.id.searchEdit);
        Button btnBackToParent = view.findViewById(R.id.btn_back_to_parent);
        TextView tvCurrentFolderLocation = view.findViewById(R.id.tv_current_folder_location);
        tvCurrentFolderLocation.setText(getString(R.string.vitri_thumuc_hientai)
                + getString(R.string.two_points));

        //load and sort data
        ArrayList<FolderOrFile> data = new ArrayList<>(StorageManager.getInstance().getAllFoldersOrFiles());
        CollectionUtil.sortFolderOrFilesByName(data);

        // Create Adapter
        adapter = new FoldersOrFilesAdapter(getContext(), data);

        // Set up RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // Add Animation
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Needs the adapter and layout manager set above, because it looks the current book up in
        // the adapter and scrolls through the layout manager.
        scrollRecylerView();

        // Add event
        etSearch.addTextChangedListener(mTextWatcher);

        // Looked up once and captured by the Cancel listener below so the keyboard can be hidden
        // again before dismissing.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        //Hide/close keyboard
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        Button btnCancel = view.findViewById(R.id.btn);
        btnCancel.setText(getString(R.string.cancel));
        // Hides the keyboard before dismissing; the EventBus unregister for this path happens
        // later in onDestroyView.
        btnCancel.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            dismiss();
        });

        // Walks one level up from the folder stored in AppConfig, for example from name "Books" at
        // path "/sdcard" to its parent. A missing StorageManager entry and a null parent are both
        // treated as being at the root, so only a toast is shown.
        btnBackToParent.setOnClickListener(v -> {
            String currentFolderName = AppConfig.getInstance().getCurrentFolderName();
            String currentFolderPath = AppConfig.getInstance().getCurrentFolderPath();
            FolderOrFile f = StorageManager.getInstance()
                    .getItemByNameAndPath(currentFolderName, currentFolderPath);
            if (f != null) {
                FolderOrFile parentFolder = f.getParentFolder();
                if (parentFolder != null) {
                    Set<FolderOrFile> parentChildFoldersOrFiles =
                            parentFolder.getChildFoldersOrFiles();
                    ArrayList<FolderOrFile> list =
                            new ArrayList<>(parentChildFoldersOrFiles);
                    // The parent's children come from a Set, so they are copied into a list and
                    // sorted by name before display.
                    adapter.setList(CollectionUtil.sortFolderOrFilesByName(list));
                    scrollRecylerView();
                    // AppConfig must be updated before the label refresh, because
                    // updateTextViewFolderLocation reads the folder name and path from AppConfig
                    // rather than from parentFolder.
                    AppConfig.getInstance().setCurrentFolderName(parentFolder.getName());
                    AppConfig.getInstance().setCurrentFolderPath(parentFolder.getPath());
                    updateTextViewFolderLocation();
                } else {
                    GraphicUtil.toastLong(getActivity(), getString(R.string.ban_dango_thumuc_goc));
                }

            } else {
                GraphicUtil.toastLong(getActivity(), getString(R.string.ban_dango_thumuc_goc));
            }


        });

        updateTextViewFolderLocation();

        int theme = AppConfigKt.getCurrentTheme();
        int backgroundColor = AppConfigKt.getAppBackgroundColor();
        int currentTextColor = AppConfigKt.getCurrentTextColor(requireContext());
        int textColor = AppConfigKt.getTextColor();
        // Picks white or black to contrast with the background; it is used for the title, the
        // hint, the search underline and the border.
        int foreground = GraphicUtil.getForegroundWhiteOrBlack(backgroundColor);
        // The colors below are applied only for the custom theme; other themes keep the layout's
        // own colors.
        if (theme == IConstant.CUSTOM_THEME_KEY) {
            view.setBackgroundColor(backgroundColor);
            tvTitle.setTextColor(foreground);
            etSearch.setTextColor(textColor);
            etSearch.setHintTextColor(foreground);
            // mutate() gives this EditText its own copy of the background drawable, so the tint
            // does not spread to other views that share the same drawable state.
            etSearch.getBackground().mutate().setColorFilter(foreground,
                    PorterDuff.Mode.SRC_ATOP);
            tvCurrentFolderLocation.setTextColor(currentTextColor);
            tvFolderLocation.setTextColor(currentTextColor);
            // getVerticalScrollbarThumbDrawable exists only from API 29 (Q), so older devices keep
            // the default thumb color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GraphicUtil.setColorFilter(recyclerView.getVerticalScrollbarThumbDrawable(),
                        currentTextColor);
            }
            // Both buttons use the background's complement as fill, with white or black text
            // chosen against that complement, so they stand apart from the dialog body.
            int complimentColor = GraphicUtil.getComplimentColor(backgroundColor);
            int complimentForegroundColor = GraphicUtil.getForegroundWhiteOrBlack(complimentColor);
            btnCancel.getBackground().setColorFilter(complimentColor, PorterDuff.Mode.SRC_ATOP);
            view.findViewById(R.id.layout_btn).getBackground().setColorFilter(complimentForegroundColor,
                    PorterDuff.Mode.SRC_ATOP);
            btnCancel.setTextColor(complimentForegroundColor);
            btnBackToParent.getBackground().setColorFilter(complimentColor, PorterDuff.Mode.SRC_ATOP);
            view.findViewById(R.id.layout_btn_back_to_parent).getBackground().setColorFilter(complimentForegroundColor,
                    PorterDuff.Mode.SRC_ATOP);
            btnBackToParent.setTextColor(complimentForegroundColor);
            Drawable startIcon = getContext().getResources().getDrawable(R.drawable.ic_arrow_up_to_parent);
            // setCompoundDrawables draws with the drawable's own bounds, so without these 60x60
            // pixel bounds the icon would have empty bounds and not appear.
            startIcon.setBounds(0, 0, 60, 60);
            GraphicUtil.setColorFilter(startIcon, complimentForegroundColor);
            btnBackToParent.setCompoundDrawables(startIcon, null, null, null);
        }

        // Wraps the inflated view in a 1dp-padded container whose background shows through the
        // padding as a thin border; the holder, not the inflated view, is what the dialog
        // displays.
        LinearLayout holder = new LinearLayout(getContext());
        holder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.setOrientation(LinearLayout.VERTICAL);
        int padding = GraphicUtil.dpToPx(1f, getContext());
        holder.setPadding(padding, padding, padding, padding);
        if (theme == IConstant.CUSTOM_THEME_KEY) {
            holder.setBackgroundColor(foreground);
        } else {
            holder.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }

        holder.addView(view);
        return holder;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing before adding keeps exactly one watcher attached: onCreateView already added
        // it, and onStop removes it before a later onStart re-adds it.
        etSearch.removeTextChangedListener(mTextWatcher);
        etSearch.addTextChangedListener(mTextWatcher);
        Dialog d = getDialog();
        if (d != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Stretches the dialog window to full width while the height follows the content.
            d.getWindow().setLayout(width, height);
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * Builds the label as path + "/" + name, or just the name when the path is empty, followed by
     * the adapter's item count. For example, path "/sdcard", name "Books" and 12 items give
     * "/sdcard/Books (12)".
     */
    private void updateTextViewFolderLocation() {
        String folderpaths = AppConfig.getInstance().getCurrentFolderPath();
        String folderNames = AppConfig.getInstance().getCurrentFolderName();
        String folderLocation = folderpaths;
        if (!folderpaths.equals("")) {
            folderLocation = folderpaths + "/" + folderNames;
        } else {
            folderLocation = folderNames;
        }

        int numbers = adapter.getAllItems().size();
        String htmlCode = String.format(Locale.getDefault(), "%s (%d)", folderLocation, numbers);
        tvFolderLocation.setText(htmlCode);
    }

    /**
     * Every keystroke hands the whole current text to the adapter's filter, so the list narrows as
     * the user types.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here stops filter calls while the dialog is not started; onStart attaches the
        // watcher again.
        etSearch.removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void onDestroyView() {
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Scrolls to the current book's position in the adapter's list, or to position 0 when that
     * book is not among the shown items.
     */
    private void scrollRecylerView() {
        String currentBookName = AppConfig.getInstance().getCurrentBookName();
        String currentBookPath = AppConfig.getInstance().getCurrentBookPath();
        FolderOrFile f = adapter.getItemByNameAndPath(currentBookName, currentBookPath);
        List<FolderOrFile> data = adapter.getAllItems();
        int index = 0;
        if (f != null && data.contains(f)) {
            index = data.indexOf(f);
        }

        recyclerView.getLayoutManager().scrollToPosition(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EV_FolderOrFileItemSelected event) {
        // The selected item becomes the current folder in AppConfig before the disk check, even
        // when it turns out to be a file.
        FolderOrFile folderOrFile = event.getFolderOrFile();
        String folderOrFileName = folderOrFile.getName();

        AppConfig.getInstance().setCurrentFolderName(folderOrFileName);
        AppConfig.getInstance().setCurrentFolderPath(folderOrFile.getPath());

        // After the scan, a null child set marks a file and a non-null set marks a folder. A path
        // that does not exist or cannot be read comes back unchanged, so the result depends on how
        // the item was constructed.
        FolderOrFile f = fillValuesForFolderOrFile(folderOrFile);
        if (f.getChildFoldersOrFiles() != null) {
            // An empty folder still replaces the list, leaving it empty, and a toast explains that
            // no book files were found.
            if (f.getChildFoldersOrFiles().isEmpty()) {
                GraphicUtil.toastLong(getActivity(),
                        getString(R.string.thumuc_koco_sachtep_pdf_txt_docx_epub));
            }

            adapter.setList(CollectionUtil.sortFolderOrFilesByName(
                    new ArrayList<>(f.getChildFoldersOrFiles())));
            scrollRecylerView();
        } else {
            // If the picked file is already the current book (same name and same path), only its
            // recent-view date is updated; otherwise the selection is broadcast as
            // EV_BookItemSelected.
            Book bvr = new Book(folderOrFileName, f.getPath());
            boolean eq1 = bvr.getName().equals(AppConfig.getInstance().getCurrentBookName());
            boolean eq2 = bvr.getPath().equals(AppConfig.getInstance().getCurrentBookPath());
            if (eq1 && eq2) {
                RealmDAO.getInstance().createOrUpdateRecentViewDate(bvr,
                        DateTimeUtil.getCurrentDateTime(getContext()));
            } else {
                bus.post(new EV_BookItemSelected(bvr));
            }

            this.dismiss();
            // Unregistering here stops further selections from reaching a dismissed dialog; the
            // isRegistered check in onDestroyView then prevents a second unregister.
            bus.unregister(this);
        }

        // Runs for both folders and files. Clearing the search text also fires the watcher, which
        // resets the adapter filter for the new list.
        updateTextViewFolderLocation();
        etSearch.setText("");

        //Lưu f vào StorageManager
        StorageManager.getInstance().addFolderOrFile(f);
    }

    /**
     * Scans the item's full path, which is path + "/" + name or just the name when the path is
     * empty. A regular file gets null children. For a directory, each subdirectory is scanned one
     * level deep and kept only if that scan finds something, and each regular file is kept only if
     * its lowercased absolute path ends with one of the four book extensions. Each child's path is
     * this folder's full path, and its parent is this folder.
     */
    private FolderOrFile fillValuesForFolderOrFile(FolderOrFile folder) {
        String folderpaths = folder.getPath();
        String folderNames = folder.getName();
        if (!folderpaths.equals("")) {
            folderNames = folderpaths + "/" + folder.getName();
        }

        File file = new File(folderNames);
        if (file.exists() && file.canRead()) {
            //kiểm tra file
            if (file.isFile()) {
                folder.setChildFoldersOrFiles(null);
                return folder;
            }

            //kiểm tra thư mục
            if (file.isDirectory()) {
                // listFiles returns null on an I/O error, in which case the item keeps whatever
                // children it already had.
                File list[] = file.listFiles();
                if (list == null) {
                    return folder;
                }
                //Read all files
                Set<FolderOrFile> hashSet = new HashSet<>();
                for (File f : list) {
                    if (f.isDirectory()) {
                        FolderOrFile folderOrFile = new FolderOrFile(f.getName(),
                                folderNames, folder, new HashSet<>());

                        folderOrFile = fillValuesForFolderOrFileShallow(folderOrFile);
                        //Đưa vào folder nếu không rỗng

                        if (folderOrFile.getChildFoldersOrFiles().size() != 0) {
                            hashSet.add(folderOrFile);
                        }

                    } else {
                        //Đọc tất cả các file sách pdf, txt, docx, epub
                        String path = f.getAbsolutePath().toLowerCase();
                        if (f.isFile()) {
                            if (path.endsWith(EnumFileType.PDF.getExtension())
                                    || path.endsWith(EnumFileType.TXT.getExtension())
                                    || path.endsWith(EnumFileType.EPUB.getExtension())
                                    || path.endsWith(EnumFileType.DOCX.getExtension())) {

                                FolderOrFile fi = new FolderOrFile(f.getName(),
                                        folderNames, folder, null);
                                hashSet.add(fi);
                            }
                        }

                    }
                }

                // Replaces the whole child set, so items removed from disk since the last scan
                // disappear from the list.
                folder.setChildFoldersOrFiles(hashSet);

            }

        }

        return folder;
    }

    /**
     * Does the same as the deep scan but only one level down: every subdirectory is added, with an
     * empty child set and without being checked. Only book files pass the extension test. The deep
     * scan uses it to decide whether a subfolder is worth showing.
     */
    private FolderOrFile fillValuesForFolderOrFileShallow(FolderOrFile folder) {
        String folderpaths = folder.getPath();
        String folderNames = folder.getName();
        if (!folderpaths.equals("")) {
            folderNames = folderpaths + "/" + folder.getName();
        }
        File file = new File(folderNames);
        if (file.exists() && file.canRead()) {
            //kiểm tra file
            if (file.isFile()) {
                folder.setChildFoldersOrFiles(null);
                return folder;
            }

            //kiểm tra thư mục
            if (file.isDirectory()) {
                File list[] = file.listFiles();
                if (list == null) {
                    return folder;
                }
                //Read all files
                Set<FolderOrFile> hashSet = new HashSet<>();
                for (File f : list) {
                    if (f.isDirectory()) {
                        //Đưa vào folder
                        FolderOrFile folderOrFile = new FolderOrFile(f.getName(),
                                folderNames, folder, new HashSet<>());
                        hashSet.add(folderOrFile);

                    } else {
                        //Đọc tất cả các file sách pdf, txt, docx, epub
                        String path = f.getAbsolutePath().toLowerCase();
                        if (f.isFile()) {
                            if (path.endsWith(EnumFileType.PDF.getExtension())
                                    || path.endsWith(EnumFileType.TXT.getExtension())
                                    || path.endsWith(EnumFileType.EPUB.getExtension())
                                    || path.endsWith(EnumFileType.DOCX.getExtension())) {

                                FolderOrFile fi = new FolderOrFile(f.getName(),
                                        folderNames, folder, null);
                                hashSet.add(fi);
                            }
                        }

                    }
                }

                folder.setChildFoldersOrFiles(hashSet);
            }


        }

        return folder;
    }

}
