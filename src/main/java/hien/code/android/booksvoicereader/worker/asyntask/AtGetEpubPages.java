/*
 * Loads an EPUB file off the UI thread, cuts its text into fixed-size pages and reports the
 * outcome on the default EventBus. doInBackground opens the book lazily from a zip and flattens
 * the table of contents into the shared tocRefList. It then picks one of three page builders by
 * comparing the spine size with the table-of-contents size. Each builder reads resource text
 * through splitPagesForAResource and may tag pages with a table-of-contents entry; cases 2 and 3
 * then clear titles that tag more than one page. Cancellation is polled throughout and yields a
 * null result, and onPostExecute turns null, empty and non-empty results into three different
 * events.
 */
package hien.code.android.booksvoicereader.worker.asyntask;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;

import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.TextUtil;
import hien.code.android.booksvoicereader.events.EV_ErrorGetBookPagesFromStorage;
import hien.code.android.booksvoicereader.events.EV_FinishGetPagesFromStorage;
import hien.code.android.booksvoicereader.events.EV_GetEmptyBookFromStorage;
import hien.code.android.booksvoicereader.model.BookWrapper;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.ResultOfGetPagesFromStorage;
import hien.code.android.booksvoicereader.worker.helper.ClassHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.SpineReference;
import nl.siegmann.epublib.domain.TOCReference;
import nl.siegmann.epublib.domain.TableOfContents;
import nl.siegmann.epublib.epub.EpubReader;

import net.sf.jazzlib.ZipFile;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * doInBackground param is a BookWrapper.
 * onPostExecute result is a ResultOfGetPagesFromStorage.
 */
public class AtGetEpubPages extends AsyncTask<BookWrapper, Integer, ResultOfGetPagesFromStorage> implements IConstant {

  /**
   * Counts sentence fragments produced by the split in splitPagesForAResource, not raw text lines;
   * a resource yielding 70 fragments becomes pages of 34, 34 and 2 fragments.
   */
  private static final int LINES_PER_EPUB_PAGE = 34;
  /**
   * Quoted so the dots match literally; unquoted, "...." would be a regex matching any four
   * characters and would split text almost everywhere.
   */
  private static       String      pattern     = Pattern.quote(".... ");
  private EventBus bus;
  
  /**
   * Depth-first flattened table of contents, filled by getTableOfContents inside doInBackground
   * and read by all three page builders; nothing clears it, so an instance holds the entries of
   * one run.
   */
  private List<TOCReference> tocRefList;
  
  public AtGetEpubPages() {
    bus = EventBus.getDefault();
    tocRefList = new ArrayList<TOCReference>();
  }
  
  /**
   * Uses only params[0], treating its id as the file path. Any exception or cancellation returns
   * null, and the finally block closes the zip on every path.
   */
  @Override
  protected ResultOfGetPagesFromStorage doInBackground(BookWrapper... params) {
    long timeBegin = System.currentTimeMillis();
    BookWrapper bookWrapper = params[0];
    File f = new File(bookWrapper.getId());
    //read epub
    EpubReader epubReader = new EpubReader();
    
    Book epubBook;
    long next, totalTime;
    ZipFile zipFile = null;
    try {
      next = System.currentTimeMillis();
      zipFile = new ZipFile(f.getAbsolutePath());
      // Resources are read from zipFile on demand, which is why the zip is closed only in the
      // finally block, after the chosen builder has pulled all its text.
      epubBook = epubReader.readEpubLazy(zipFile, "utf-8");
      
      totalTime = System.currentTimeMillis() - next;
      Log.d("Book_Reader", "Time to read epub from input stream: " + totalTime + " ms");
      
      if(isCancelled()) {
        Log.d("Book_Reader", "On doInBackground 1, is readding input stream, task is cancelled, return to null");
        return null;
      }
      
      next = System.currentTimeMillis();
      epubBook.generateSpineFromTableOfContents();
      totalTime = System.currentTimeMillis() - next;
      Log.d("Book_Reader", "Time to generateSpineFromTableOfContents: "+ totalTime + " ms");
      
      next = System.currentTimeMillis();
      List<SpineReference> spineReferences = epubBook.getSpine().getSpineReferences();
      totalTime = System.currentTimeMillis() - next;
      Log.d("Book_Reader", "Time to getSpineReferences: "+ totalTime + " ms");
      int spineRefSize = spineReferences.size();
      
      next = System.currentTimeMillis();
      TableOfContents tableOfContents = epubBook.getTableOfContents();
      totalTime = System.currentTimeMillis() - next;
      Log.d("Book_Reader", "Time to epubBook.getTableOfContents(): "+ totalTime + " ms");
      
      next = System.currentTimeMillis();
      // Fills tocRefList before the case choice, because the builders below iterate it rather than
      // the spine.
      getTableOfContents(tableOfContents.getTocReferences(), 0);
      totalTime = System.currentTimeMillis() - next;
      Log.d("Book_Reader", "Time to call recursive method getTableOfContents: "+ totalTime + " ms");
      
      ResultOfGetPagesFromStorage result;
      // The checks run in this order, so a book with one spine reference and a table of contents
      // of size 1 takes case 1. Example: 12 spine references and a contents size of 12 give case
      // 1; 1 spine reference and 20 contents entries give case 2; 5 spine references and 20
      // entries give case 3.
      if(spineRefSize == tableOfContents.size()) {
        result = traiterCase1(bookWrapper);
        totalTime = System.currentTimeMillis() - timeBegin;
        Log.d("Book_Reader", "Total time to get text of epub files case 1: "+ totalTime + " ms");
        return result;
      }
      if(spineRefSize == 1) {
        result = traiterCase2(bookWrapper, spineReferences);
        totalTime = System.currentTimeMillis() - timeBegin;
        Log.d("Book_Reader", "Total time to get text of epub files case 2: "+ totalTime + " ms");
        return result;
      }
      result = traiterCase3(bookWrapper);
      totalTime = System.currentTimeMillis() - timeBegin;
      Log.d("Book_Reader", "Total time to get text of epub files case 3: "+ totalTime + " ms");
      return result;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if(zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
  
  /**
   * case 3 is used when neither case 1 nor case 2 applies
   * 
   * @throws IOException
   */
  private ResultOfGetPagesFromStorage traiterCase3(BookWrapper bookWrapper) throws IOException {
    // Pages from each distinct resource are appended in table-of-contents order. pageIndex keeps
    // numbering continuous, so resources yielding 3 and 2 pages get indexes 0 to 2 and 3 to 4.
    List<Page> pages = new ArrayList<Page>();
    List<String> doneResourceIds = new ArrayList<String>();
    
    Log.d("Book_Reader", "Begin to loop tocRefList, size : " + tocRefList.size());
    int pageIndex = 0;
    for(int idx = 0; idx < tocRefList.size(); idx++) {
      if(isCancelled()) {
        Log.d("Book_Reader", "On traiterCase3 1, being loopping tocRefList, task is cancelled, return to null");
        return null;
      }
      
      TOCReference tocRef = tocRefList.get(idx);
      // Entries pointing into a file that was already read are skipped, so its text is added once.
      if(doneResourceIds.contains(tocRef.getResourceId())) continue;
      doneResourceIds.add(tocRef.getResourceId());
      List<String> texts = splitPagesForAResource(tocRef.getResource());
      // A null list from splitPagesForAResource only occurs on cancellation.
      if(texts == null) return null;//return here means cancel task
      
      if(isCancelled()) {
        Log.d("Book_Reader", "On traiterCase3 2, being splitPagesForAResource, task is cancelled, return to null");
        return null;
      }
      
      Log.d("Book_Reader", "Begin to loop create pages, size : " + texts.size());
      for(int idx1 = 0; idx1 < texts.size(); idx1++) {
        if(isCancelled()) {
          Log.d("Book_Reader", "On traiterCase3 3, being loopping create pages, task is cancelled, return to null");
          return null;
        }
        
        Page page = new Page(bookWrapper.getId(), pageIndex + idx1, texts.get(idx1), 0);
        String pText = texts.get(idx1);
        
        boolean isBreak = false;
        // The first entry in list order whose title appears, case-insensitively, in this page and
        // in none of the pages already built tags the page. A title already seen on an earlier
        // page is passed over and the search moves to the next entry.
        for(TOCReference ref : tocRefList) {
          if(isCancelled()) {
            Log.d("Book_Reader", "On traiterCase3 4, being loopping nested tocRefList, task is cancelled, return to null");
            return null;
          }
          
          String fName = ref.getTitle();
          if(StringUtils.isNotEmpty(fName) 
            && pText.toLowerCase().contains(fName.toLowerCase())) {
            
            //check in previous pages
            boolean isExit = false;
            // Only earlier pages are scanned; the current page has not been added to pages yet.
            for(Page previousP : pages) {
              if(isCancelled()) {
                Log.d("Book_Reader", "On traiterCase3 5, being loopping previous pages, task is cancelled, return to null");
                return null;
              }
              
              if(previousP.getText().toLowerCase().contains(fName.toLowerCase())) {
                isExit = true;
                break;
              }
            }
            if(!isExit) {
              page.setTocRefTitle(ref.getTitle());
              page.setTocRefResourceId(ref.getResourceId());
              page.setTocRefFragmentId(ref.getFragmentId());
              isBreak = true;
            }
          }
          
          if(isBreak) break;
        }
        pages.add(page);
      }
      pageIndex += texts.size();
    }
    
    // Clears any title that still ended up tagging several pages.
    List<Page> ps = removeSameTocRefTitleInPages(pages);
    
    return new ResultOfGetPagesFromStorage(ps.size(), ps, bookWrapper);
  }
  
  /**
   * case 2 is when spineRefSize == 1, read just one resource file (for example file.html)
   * 
   * @param bookWrapper
   * @param spineReferences
   * @throws IOException
   */
  private ResultOfGetPagesFromStorage traiterCase2(BookWrapper bookWrapper, List<SpineReference> spineReferences) throws IOException {
    // The whole book sits in the first spine resource, so its pages are numbered 0 to n-1 with no
    // offset.
    SpineReference spineReference = spineReferences.get(0);
    Resource resource = spineReference.getResource();
    long totalTime;
    long next = System.currentTimeMillis();
    List<String> contentPages = splitPagesForAResource(resource);
    if(contentPages == null) return null;//return here means cancel task
    totalTime = System.currentTimeMillis() - next;
    Log.d("Book_Reader", "Time to splitPagesForAResource: "+ totalTime + " ms");
    
    if(isCancelled()) {
      Log.d("Book_Reader", "On traiterCase2 1, being splitPagesForAResource, task is cancelled, return to null");
      return null;
    }
    
    next = System.currentTimeMillis();
    List<Page> pages = new ArrayList<Page>();
    Log.d("Book_Reader", "Begin to loop create pages, size : " + contentPages.size());
    for(int idx = 0; idx < contentPages.size(); idx++) {
      if(isCancelled()) {
        Log.d("Book_Reader", "On traiterCase2 2, being loopping create pages, task is cancelled, return to null");
        return null;
      }
      
      String pText = contentPages.get(idx);
      Page page = new Page(bookWrapper.getId(), idx, pText, 0);
      
      boolean isBreak = false;
      // Lowercased once per page; the title is lowercased too, so matching ignores case.
      String pTextToLowerCase = contentPages.get(idx).toLowerCase();
      
      for(TOCReference ref : tocRefList) {
        if(isCancelled()) {
          Log.d("Book_Reader", "On traiterCase2 3, being loopping tocRefList, task is cancelled, return to null");
          return null;
        }
        
        // defaultString turns a null title into "", which the isNotEmpty check then skips.
        String fName = StringUtils.defaultString(ref.getTitle()).toLowerCase();
        
        if(StringUtils.isNotEmpty(fName)) {
          // Title and page text both go through the same TextUtil.removeAllWhiteSpaces call, so
          // the contains check compares them in one form.
          fName = TextUtil.removeAllWhiteSpaces(fName, " ");
          pTextToLowerCase = TextUtil.removeAllWhiteSpaces(pTextToLowerCase, " ");
          if(pTextToLowerCase.contains(fName)) {
            boolean isExit = false;
            // Unlike case 3, earlier pages are normalised the same way before comparing, so
            // whitespace differences do not hide an earlier occurrence.
            for(Page p : pages) {
              String pageText = TextUtil.removeAllWhiteSpaces(p.getText().toLowerCase(), " ");
              if(pageText.contains(fName)) {
                isExit = true;
                break;
              }
            }
            if(!isExit) {
              page.setTocRefTitle(ref.getTitle());
              page.setTocRefResourceId(ref.getResourceId());
              page.setTocRefFragmentId(ref.getFragmentId());
              isBreak = true;
            }
          }
        }
        if(isBreak) break;
      }
      pages.add(page);
    }
    totalTime = System.currentTimeMillis() - next;
    Log.d("Book_Reader", "Time to loop create pages: "+ totalTime + " ms");
    
    next = System.currentTimeMillis();
    List<Page> ps = removeSameTocRefTitleInPages(pages);
    totalTime = System.currentTimeMillis() - next;
    Log.d("Book_Reader", "Time to removeSameTocRefTitleInPages: "+ totalTime + " ms");
    
    return new ResultOfGetPagesFromStorage(ps.size(), ps, bookWrapper);
  }

  /**
   * case 1 is when spineRefSize == tableOfContents.size()
   * every page made from a TOCReference resource is tagged with that TOCReference
   * @param bookWrapper
   * @throws IOException 
   */
  private ResultOfGetPagesFromStorage traiterCase1(BookWrapper bookWrapper) throws IOException {
    // No title matching here: every page cut from an entry's resource is tagged with that entry.
    // Nothing skips repeated resources, so two entries sharing a file each append its full text,
    // and no duplicate-title clearing follows.
    List<Page> pages = new ArrayList<Page>();//result
    
    Log.d("Book_Reader", "Begin to loop tocRefList, size : " + tocRefList.size());
    int pageIndex = 0;
    for(int idx = 0; idx < tocRefList.size(); idx++) {
      if(isCancelled()) {
        Log.d("Book_Reader", "On traiterCase1 1, being loopping tocRefList, task is cancelled, return to null");
        return null;
      }
      
      TOCReference tocRef = tocRefList.get(idx);
      List<String> texts = splitPagesForAResource(tocRef.getResource());
      if(texts == null) return null;//return here means cancel task
      Log.d("Book_Reader", "Begin to loop create pages, size : " + texts.size());
      for(int idx1 = 0; idx1 < texts.size(); idx1++) {
        if(isCancelled()) {
          Log.d("Book_Reader", "On traiterCase1 2, being loopping create pages, task is cancelled, return to null");
          return null;
        }
        
        Page page = new Page(bookWrapper.getId(), pageIndex + idx1, texts.get(idx1), 0);
        page.setTocRefTitle(tocRef.getTitle());
        page.setTocRefResourceId(tocRef.getResourceId());
        page.setTocRefFragmentId(tocRef.getFragmentId());
        pages.add(page);
      }
      pageIndex += texts.size();
    }
    
    return new ResultOfGetPagesFromStorage(pages.size(), pages, bookWrapper);
  }
  
  /**
   * Shallow copy: cpPages holds the same Page objects, so clearing tags below also changes the
   * pages in the caller's list. Size and order are kept. Example: pages 4 and 9 both tagged
   * "Chapter 1" lose all three tag fields, while a title found only on page 7 stays. Null or empty
   * titles are never grouped.
   */
  public static List<Page> removeSameTocRefTitleInPages(List<Page> pages) {
    //1. cp pages to cpPages
    List<Page> cpPages = new ArrayList<Page>(pages);
    
    //2. create map entry: tocRefTitle -> indexes
    Map<String, List<Integer>> map = new HashMap<String, List<Integer>>();
    for(int j = 0; j < cpPages.size(); j++) {
      Page p = cpPages.get(j);
      String key = p.getTocRefTitle();
      
      if(StringUtils.isNotEmpty(key)) {
        List<Integer> indexes = map.get(key);
        if(indexes == null) indexes = new ArrayList<Integer>();
        indexes.add(j);
        map.put(key, indexes);
      }
    }
    
    //3. loop to remove same tocRefTitle
    Iterator i = map.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry<String, List<Integer>> entry = (Map.Entry<String, List<Integer>>) i.next();
      List<Integer> indexes = entry.getValue();
      
      // A title seen on two or more pages is cleared on every one of them, the first included, so
      // that title tags no page.
      if(indexes != null && indexes.size() >= 2) {
        for(int index : indexes) {
          Page p = cpPages.get(index);
          p.setTocRefTitle("");
          p.setTocRefFragmentId("");
          p.setTocRefResourceId("");
          cpPages.set(index, p);
        }
      }
      // Emptying the map as it is walked has no effect on the returned list.
      i.remove();
    }
    
    return cpPages;
  }
  
  /**
   * Get all content of a resource to a list of strings, each element is a page
   * made of LINES_PER_EPUB_PAGE sentence fragments.
   * 
   * @param r html file in zip epub file
   * @return the pages, or null if the task is cancelled
   * @throws IOException 
   */
  private List<String> splitPagesForAResource(Resource r) throws IOException {
    // InputStreamReader without a charset decodes bytes with the platform default charset.
    InputStream inputStream = r.getInputStream();
    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

    String line;
    StringBuilder sb = new StringBuilder();
    List<String> result = new ArrayList<String>();
    int lines = 0;
    try {
      while ((line = reader.readLine()) != null) {
        if(isCancelled()) {
          Log.d("Book_Reader", "On splitPagesForAResource, being loopping, task is cancelled, return to null");
          return null;
        }
        
        // Each source line is converted on its own, so a tag or entity split across lines is seen
        // only in parts.
        String content = Html.fromHtml(line).toString();//remove html tags
        // Inserting the marker after each ". " and splitting on it keeps the full stop with its
        // sentence: "A. B. C" becomes "A. .... B. .... C", then "A. ", "B. " and "C", counted as
        // three fragments.
        content = content.replace(". ", ". .... ");//the marker "...." is just used to split text
        String[] words = content.split(pattern);
        for(String w : words) {
          sb = sb.append(w);
          lines++;

          // A page closes on every 34th fragment, even partway through a source line; the rest of
          // that line starts the next page.
          if(lines % LINES_PER_EPUB_PAGE == 0) {
            result.add(sb.toString());
            sb = new StringBuilder();
          }
        }
        // The newline goes after each source line, so when a page has just closed it becomes the
        // first character of the next page.
        sb.append("\n");
      }
    } finally {
      reader.close();
    }
    
    // Adds the partial last page. When the fragment count is an exact multiple of 34, anything
    // appended after the last full page, such as a trailing newline, is dropped; a resource with
    // no lines returns an empty list.
    if(lines % LINES_PER_EPUB_PAGE != 0) {
      result.add(sb.toString());
    }
    
    return result;
  }
  
  /**
   * flatten the Table Of Contents tree into tocRefList, skipping duplicates
   * @param refs
   * @param deep
   * @throws IOException
   */
  private void getTableOfContents(List<TOCReference> refs, int deep) throws IOException {
    // Leaf entries end the recursion through a null child list.
    if (refs == null) {
      return;
    }
    for (int i = 0; i < refs.size(); i++) {
      
      TOCReference ref = refs.get(i);
      
      // Pre-order: a parent is added before its children, matching reading order.
      if(!isTocExit(ref, tocRefList)) {
        tocRefList.add(ref);
      }
      
      getTableOfContents(ref.getChildren(), deep + 1);
    }
  }
  
  /**
   * Two entries count as the same only when title, fragment id and resource id are all equal. The
   * linear scan makes flattening quadratic in the number of entries.
   */
  private boolean isTocExit(TOCReference ref, List<TOCReference> refs) {
    for(TOCReference r : refs) {
      if(r.getTitle().equals(ref.getTitle())
        && r.getFragmentId().equals(ref.getFragmentId())
        && r.getResourceId().equals(ref.getResourceId())) {
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Runs on the main thread. Null means an error or a caught exception; an empty page list or a
   * zero total means an empty book; anything else carries the result to subscribers.
   */
  @Override
  protected void onPostExecute(ResultOfGetPagesFromStorage result) {
    super.onPostExecute(result);
    if(result == null) {
      Log.d("Book_Reader", "onPostExecute, result is null");
      bus.post(new EV_ErrorGetBookPagesFromStorage());
      return;
    }
    
    if(result.getPagesToWriteToDb().isEmpty() || result.getTotalPages() == 0) {
      Log.d("Book_Reader", "onPostExecute, result is not null, but book is empty");
      bus.post(new EV_GetEmptyBookFromStorage());
      return;
    }
    
    Log.d("Book_Reader", "onPostExecute, result is not null, book not empty");
    bus.post(new EV_FinishGetPagesFromStorage(result));
  }
  
  /**
   * AsyncTask calls this instead of onPostExecute after cancellation, so a cancelled task only
   * logs and posts no event.
   */
  @Override
  protected void onCancelled(ResultOfGetPagesFromStorage result) {
    super.onCancelled(result);
    Log.d("Book_Reader", "onCancelled, result : " + ClassHelper.toString(result));
  }
  
  /**
   * cancel(true) may interrupt the worker thread; the loops stop through their isCancelled checks.
   */
  public void cancel() {
    cancel(true);
  }
}
