/*
 * Builds a collapsible table-of-contents tree for the currently open book, from either a PDF
 * outline or an EPUB table of contents, and reports the outcome through the status field of an
 * activity-scoped view model. For PDF, the file is handed to the bound PDF view and the outline is
 * read later in loadComplete; for EPUB, the file is parsed on the spot in onViewCreated under a
 * five-second budget. Both paths hang their nodes under one root, expand everything, then reapply
 * the expand state saved on the book, which onDestroyView writes back. While its view exists the
 * fragment is registered on the default event bus and finishes the activity when a bookmark node
 * click event arrives.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.github.barteksc.pdfviewer.exception.FileNotFoundException
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.shockwave.pdfium.PdfDocument
import com.unnamed.b.atv.model.TreeNode
import com.unnamed.b.atv.view.AndroidTreeView
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.databinding.FragmentBookMarkBinding
import hien.code.android.booksvoicereader.events.EV_OnBookMarkNodeClicked
import hien.code.android.booksvoicereader.model.Book
import hien.code.android.booksvoicereader.model.EnumFileType
import hien.code.android.booksvoicereader.model.RealmDAO
import hien.code.android.booksvoicereader.view.component.ArrowExpandSelectableHeaderHolder
import hien.code.android.booksvoicereader.view.component.IconTreeItemHolder
import hien.code.android.booksvoicereader.viewmodel.EnumStatusTableContents
import hien.code.android.booksvoicereader.viewmodel.ViewModelTableOfContents
import hien.code.android.booksvoicereader.worker.helper.BookHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import nl.siegmann.epublib.domain.TOCReference
import nl.siegmann.epublib.epub.EpubReader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Of the three listener interfaces, only loadComplete does any work; the page-change and
 * node-click callbacks are empty.
 */
class TableContentsFragment : SupportedThemesFragment(), TreeNode.TreeNodeClickListener,
    OnPageChangeListener, OnLoadCompleteListener {
    val LOG_TAG = TableContentsFragment::class.java.simpleName
    private lateinit var dataBinding: FragmentBookMarkBinding
    /**
     * Created in onViewCreated; loadComplete and getEpubBookmark dereference it with !!, so they
     * must run after that.
     */
    private var root: TreeNode? = null
    private var treeView: AndroidTreeView? = null
    private val viewModel by activityViewModels<ViewModelTableOfContents>()
    /**
     * Top-level nodes of the table of contents; an empty list means either nothing has been built
     * yet or the book has no usable entries.
     */
    private var listTreeNode: List<TreeNode> = ArrayList()
    private var timeMarkerForGettingPdfBookmarks = 0L
    /**
     * Besides timing logs, this is the start point of the five-second budget checked by
     * isDepasserTempAttente.
     */
    private var timeMarkerForGettingEpubBookmarks = 0L
    /**
     * Every EPUB reference already turned into a node, across all recursion levels; it drives
     * duplicate skipping and the page-order check, and is cleared at the start of getEpubBookmark.
     */
    private val tocRefList: MutableList<TOCReference> = ArrayList()
    private val bus = EventBus.getDefault()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with unregister in onDestroyView, so events reach this fragment only while its
        // view exists.
        bus.register(this)
        dataBinding = FragmentBookMarkBinding.inflate(layoutInflater, container, false)
        // Binding to the view lifecycle stops bound LiveData updates once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.muc_luc)
        val containerTreeView = view.findViewById<ViewGroup>(R.id.container)

        root = TreeNode.root()
        treeView = AndroidTreeView(activity, root)
        treeView?.setDefaultAnimation(true)
        treeView?.setUse2dScroll(false)
        treeView?.setDefaultContainerStyle(R.style.TreeNodeStyleCustom)
        treeView?.setDefaultNodeClickListener(this)
        treeView?.setDefaultViewHolder(ArrowExpandSelectableHeaderHolder::class.java)
        // Auto toggle is off, and the default click listener set above is the empty onClick.
        treeView?.setUseAutoToggle(false)

        // Clearing first leaves the tree view as the container's only child.
        containerTreeView.removeAllViews()
        containerTreeView.addView(treeView?.view)
        // The root is still empty here; the expansion that matters runs again after the children
        // are added.
        treeView?.expandAll()
        // Lấy bookFilePath
        val currentBook = AppConfig.getInstance().currentBookInDB
        val bookType = BookHelper.getBookType(currentBook)
        // The book's id is used directly as its file path.
        val bookFile = if (currentBook != null) File(currentBook.id) else null
        if (bookFile != null && bookType == EnumFileType.PDF) {
            timeMarkerForGettingPdfBookmarks = System.currentTimeMillis()
            // Only starts loading; the outline nodes are added later in loadComplete, so the
            // logged time covers just this setup.
            loadPdfFile(bookFile)
            val deltaTime = System.currentTimeMillis() - timeMarkerForGettingPdfBookmarks
            Log.d(LOG_TAG, "Time to loadPdfFile : $deltaTime ms")
        } else if (bookFile != null && bookType == EnumFileType.EPUB) {
            Log.d(LOG_TAG, "Bookmark of epub will gotten")
            // Parses the whole EPUB on the calling thread before onViewCreated continues.
            getEpubBookmark(bookFile)
        } else {
            // Reached for a missing book or any type other than PDF and EPUB.
            viewModel.statusTableContents.value =
                EnumStatusTableContents.NO_TABLE_CONTENTS
        }
        // For PDF the tree is still empty at this point, which is why loadComplete restores the
        // state again once nodes exist.
        restoreTreeViewState(currentBook)
        viewModel.currentTheme.value = currentTheme

        super.buildAndDisplayNativeAds()
    }

    /**
     * Does nothing when there is no current book or it has no saved state.
     */
    private fun restoreTreeViewState(currentBook: Book?) {
        if (currentBook != null) {
            val bookMarkState = currentBook.bookMarkState
            if (bookMarkState != null) {
                treeView?.restoreState(bookMarkState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The !! assumes onViewCreated created the tree view; the saved expand state is persisted
        // through RealmDAO for the current book.
        val saveState = treeView!!.saveState
        val currentBook = AppConfig.getInstance().currentBookInDB
        if (currentBook != null) {
            RealmDAO.getInstance()
                .createOrUpdateBookmarkStateOfBookInDB(currentBook, saveState)
        }
        bus.unregister(this)
    }

    /**
     * Callback from the PDF view once the document is loaded; nbPages is unused and the outline is
     * built only if no nodes exist yet.
     */
    override fun loadComplete(nbPages: Int) {
        if (listTreeNode.isEmpty()) {
            val memTime = System.currentTimeMillis()
            val tableOfContents = dataBinding.pdfView.tableOfContents
            // The "-" prefix is used only in the per-bookmark log lines.
            listTreeNode = getPdfBookmarks(tableOfContents, "-")
            val deltaTime = System.currentTimeMillis() - memTime
            Log.d(LOG_TAG, "Time to getPdfBookmarks : $deltaTime ms")
            Log.d(
                LOG_TAG, ("Total time to load and get PdfBookmarks : " +
                        "${System.currentTimeMillis() - timeMarkerForGettingPdfBookmarks} ms")
            )
        }
        if (listTreeNode.isEmpty()) {//pdf hasn't TOC
            viewModel.statusTableContents.value =
                EnumStatusTableContents.CAN_NOT_DISPLAY
        } else {
            var memTime = System.currentTimeMillis()
            // Nodes are added, fully expanded, then the saved state is applied so it overrides the
            // full expansion.
            root!!.addChildren(listTreeNode)
            var deltaTime = System.currentTimeMillis() - memTime
            Log.d(LOG_TAG, "Time to addChildrend : $deltaTime ms")

            memTime = System.currentTimeMillis()
            treeView!!.expandAll()
            deltaTime = System.currentTimeMillis() - memTime
            Log.d(LOG_TAG, "Time to expandAll : $deltaTime ms")

            memTime = System.currentTimeMillis()
            restoreTreeViewState(AppConfig.getInstance().currentBookInDB)
            deltaTime = System.currentTimeMillis() - memTime
            Log.d(LOG_TAG, "Time to restoreTreeViewState : $deltaTime ms")

            Log.d(
                LOG_TAG,
                "Total time to load, get and display PdfBookmarks : ${System.currentTimeMillis() - timeMarkerForGettingPdfBookmarks} ms"
            )
            viewModel.statusTableContents.value = EnumStatusTableContents.HAVE_TABLE_CONTENTS
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {}
    override fun onClick(node: TreeNode, value: Any) {}

    /**
     * Walks the outline depth first, turning each bookmark into a node and recursing into its
     * children; sep gains one dash per level and only shapes the log text. A bookmark at page
     * index 4 is labelled with its title plus " (<page label> 5)", while a negative index adds no
     * suffix.
     */
    private fun getPdfBookmarks(tree: List<PdfDocument.Bookmark>, sep: String): List<TreeNode> {
        var resultList: MutableList<TreeNode> = ArrayList()
        for (b in tree) {
            val title = String.format("$sep %s, p %d", b.title, b.pageIdx)
            Log.d("PdfBookmarks", title)
            val pageIndexString = if (b.pageIdx >= 0)
                " (${getString(R.string.page)} ${b.pageIdx + 1})"
            else
                ""

            var pdfNode = TreeNode(
                IconTreeItemHolder.IconTreeItem(
                    R.string.ic_folder,
                    b.title + pageIndexString
                )
            ).setViewHolder(ArrowExpandSelectableHeaderHolder(activity, b.pageIdx.toInt()))
            if (b.hasChildren()) {
                val resultChildrenNode = getPdfBookmarks(b.children, "$sep-")
                pdfNode.addChildren(resultChildrenNode)
            }
            resultList.add(pdfNode)
        }
        return resultList
    }

    private fun loadPdfFile(bookFile: File) {
        try {
            // Opens on the first page with swiping and annotation rendering off, and registers
            // this fragment as the load callback.
            dataBinding.pdfView.fromFile(bookFile)
                .defaultPage(0)
                .enableSwipe(false)
                .swipeHorizontal(false)
                .enableAnnotationRendering(false)
                .onLoad(this)
                .load()
        } catch (exception: FileNotFoundException) {
            // The failure is only logged; no status is set on this path.
            Log.d(LOG_TAG, "File is not pdf, so not need pdf viewer")
        }
    }

    /*
    EpubBookmark implement
     */
    private fun getEpubBookmark(bookFile: File) {
        timeMarkerForGettingEpubBookmarks = System.currentTimeMillis()
        Log.d(LOG_TAG, "On getEpubBookmark")
        // Clearing prevents references kept from an earlier call from marking this book's entries
        // as duplicates.
        tocRefList.clear()
        var inputStream: InputStream? = null
        val currentBook = AppConfig.getInstance().currentBookInDB
        try {
            inputStream = FileInputStream(bookFile)
            Log.d(LOG_TAG, "Begin load Book from inputStream")
            val epubBook = EpubReader().readEpub(inputStream)
            var deltaTime = System.currentTimeMillis() - timeMarkerForGettingEpubBookmarks
            Log.d(LOG_TAG, "Time to load Book from inputStream : $deltaTime ms")

            // If parsing alone used up the five seconds, the table of contents is skipped and the
            // empty list leads to CAN_NOT_DISPLAY.
            if (isDepasserTempAttente()) {
                listTreeNode = ArrayList()
            } else {
                var memTime = System.currentTimeMillis()
                Log.d(LOG_TAG, "Begin generateSpineFromTableOfContents")
                epubBook.generateSpineFromTableOfContents()
                deltaTime = System.currentTimeMillis() - memTime
                Log.d(LOG_TAG, "Time to generateSpineFromTableOfContents : $deltaTime ms")
                val tocReferences = epubBook.tableOfContents.tocReferences

                Log.d(LOG_TAG, "Begin getEpubTableOfContents")
                memTime = System.currentTimeMillis()
                // When the budget runs out during the walk, the level that notices it returns an
                // empty list, so a timeout usually ends with no nodes at all.
                listTreeNode = getEpubTableOfContents(tocReferences, 0)
                deltaTime = System.currentTimeMillis() - memTime
                Log.d(LOG_TAG, "Time to getEpubTableOfContents : $deltaTime ms")
            }

            if (listTreeNode.isEmpty()) {
                Log.d(LOG_TAG, "No bookmark of epub")
                viewModel.statusTableContents.value =
                    EnumStatusTableContents.CAN_NOT_DISPLAY
            } else {
                Log.d(LOG_TAG, "Display bookmark of epub")
                root!!.addChildren(listTreeNode)
                treeView!!.expandAll()
                restoreTreeViewState(currentBook)
                viewModel.statusTableContents.value =
                    EnumStatusTableContents.HAVE_TABLE_CONTENTS
            }
            deltaTime = System.currentTimeMillis() - timeMarkerForGettingEpubBookmarks
            Log.d(LOG_TAG, "Total time of getEpubBookmark : $deltaTime ms")
        } catch (e: Exception) {
            // Any failure while reading or building the tree ends in CAN_NOT_DISPLAY, and the
            // finally block still closes the stream.
            e.printStackTrace()
            viewModel.statusTableContents.value =
                EnumStatusTableContents.CAN_NOT_DISPLAY
        } finally {
            inputStream?.run {
                try {
                    close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Depth-first walk that skips a reference equal in title, fragment id and resource id to one
     * already met anywhere in the walk. The stored page index of a new reference is compared with
     * that of every reference listed so far, itself included; if any is higher, the page is
     * hidden. Example: earlier entries at 10 and 3 and this one at 7 give 7 < 10, so the index
     * becomes -1 and no page suffix is shown. Each new entry does one lookup per listed entry, so
     * lookups grow with the square of the entry count. The depth argument is only passed down.
     */
    private fun getEpubTableOfContents(
        tocReferences: List<TOCReference>?,
        depth: Int
    ): List<TreeNode> {
        Log.d(LOG_TAG, "On getEpubTableOfContents")
        var childrenResultList: MutableList<TreeNode> = ArrayList()
        if (tocReferences == null || tocReferences.isEmpty()) {
            Log.d(LOG_TAG, "in logTableOfContents, null")
            return childrenResultList
        }
        Log.d(LOG_TAG, "tocReferences not null, begin for loop, size : ${tocReferences.size}")
        for (i in tocReferences.indices) {
            Log.d(LOG_TAG, "In loop : $i")

            if (isDepasserTempAttente()) {
                return ArrayList()
            }

            val tocRef = tocReferences[i]
            if (!isEpubTocInList(tocRef, tocRefList)) {
                tocRefList.add(tocRef)
                // The !! requires a current book at this point.
                val currentBook = AppConfig.getInstance().currentBookInDB!!
                val currentBookId = currentBook.id
                var pageIndex = RealmDAO.getInstance().getPageIndexOfTocRef(
                    currentBookId, tocRef.title, tocRef.resourceId, tocRef.fragmentId
                )
                for (refInList in tocRefList) {
                    if (isDepasserTempAttente()) {
                        return ArrayList()
                    }
                    val index = RealmDAO.getInstance().getPageIndexOfTocRef(
                        currentBookId,
                        refInList.title,
                        refInList.resourceId,
                        refInList.fragmentId
                    )
                    if (pageIndex < index) {
                        pageIndex = -1
                        break
                    }
                }
                val pageIndexString =
                    if (pageIndex >= 0) " (${getString(R.string.page)} ${pageIndex + 1})" else ""
                val node = TreeNode(
                    IconTreeItemHolder.IconTreeItem(
                        R.string.ic_folder,
                        tocRef.title + pageIndexString
                    )
                ).setViewHolder(ArrowExpandSelectableHeaderHolder(activity, pageIndex))
                if (tocRef.children != null && tocRef.children.size > 0) {
                    Log.d(LOG_TAG, "In loop : $i, goi de qui")
                    val chidrenList = getEpubTableOfContents(tocRef.children, depth + 1)
                    node.addChildren(chidrenList)
                }
                childrenResultList.add(node)
            }
        }
        return childrenResultList
    }

    private fun isDepasserTempAttente(): Boolean {
        // True once 5000 ms have passed since timeMarkerForGettingEpubBookmarks was set in
        // getEpubBookmark.
        return if (System.currentTimeMillis() - timeMarkerForGettingEpubBookmarks >= 5 * 1000) {
            true
        } else {
            false
        }
    }

    private fun isEpubTocInList(
        tocReference: TOCReference,
        tocRefList: List<TOCReference>
    ): Boolean {
        for (ref in tocRefList) {
            // All three fields must match, and Kotlin == treats two nulls as equal.
            if (ref.title == tocReference.title
                && ref.fragmentId == tocReference.fragmentId
                && ref.resourceId == tocReference.resourceId
            ) {
                return true
            }
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnBookMarkNodeClicked?) {
        activity?.finish()
    }

    override fun getNativeAdsHolders(): Set<FrameLayout> {
        val listNativeAdsLeft = dataBinding.layoutNativeAds.listNativeAdsLeft
        val listNativeAdsRight = dataBinding.layoutNativeAds.listNativeAdsRight
        // Six ad slots, three from each side of the native-ads layout.
        val listResources = arrayOf(
            listNativeAdsLeft.nativeAds1,
            listNativeAdsLeft.nativeAds2,
            listNativeAdsLeft.nativeAds3,
            listNativeAdsRight.nativeAds1,
            listNativeAdsRight.nativeAds2,
            listNativeAdsRight.nativeAds3
        )
        return setOf(*listResources)
    }
}
