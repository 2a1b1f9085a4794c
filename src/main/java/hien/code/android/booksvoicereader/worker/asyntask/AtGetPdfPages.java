/*
 * Loads a PDF with PDFBox on a background thread, works out whether it is scanned (made of images)
 * or searchable, and extracts text for only a small block of pages around the book's current page.
 * Searchable files get ten pages by text stripping, and scanned files get three pages by rendering
 * each with PdfRenderer and running OCR on it. doInBackground opens the shared document field and
 * picks a path, and each path closes the document before it returns. cancel() and the error
 * branches also close it. The result, or null, reaches onPostExecute, which posts one of three
 * EventBus events.
 */
package hien.code.android.booksvoicereader.worker.asyntask;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Line;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.Splitter;
import com.tom_roush.pdfbox.pdmodel.DefaultResourceCache;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageTree;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.events.EV_ErrorGetBookPagesFromStorage;
import hien.code.android.booksvoicereader.events.EV_FinishGetPagesFromStorage;
import hien.code.android.booksvoicereader.events.EV_GetEmptyBookFromStorage;
import hien.code.android.booksvoicereader.model.BookWrapper;
import hien.code.android.booksvoicereader.model.EnumPdfType;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.ResultOfGetPagesFromStorage;
import hien.code.android.booksvoicereader.worker.helper.ClassHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AtGetPdfPages extends AsyncTask <BookWrapper , Integer , ResultOfGetPagesFromStorage >
        implements IConstant {

    private EventBus bus = EventBus.getDefault();
    /**
     * Shared by doInBackground, the helper methods and cancel(), so any of them can close it; it
     * stays null until the load succeeds.
     */
    private PDDocument document;

    @Override
    protected ResultOfGetPagesFromStorage doInBackground(BookWrapper... books) {

       Log.d("Book_Reader", "Begin in doInBackground of AT_GetPDFDocAndPages");
        try {

            long startTime = System.currentTimeMillis();
            BookWrapper bookWrapper = books[0];
            // The file is found by joining the book's path and name with a slash, e.g. path /books
            // and name a.pdf give /books/a.pdf.
            File file = new File(bookWrapper.getPath() + "/" + bookWrapper.getName());

            // The temp-file-only setting makes PDFBox buffer the parsed file in temporary files
            // rather than in main memory.
            document = PDDocument.load(file,
                    MemoryUsageSetting.setupTempFileOnly());

            //fix cho việc load ảnh pdf vì không biết tại sao load dòng dưới bị lỗi, không đọc được pdf dạng ảnh
            document.setResourceCache(new MyResourceCache());

            Log.d("Book_Reader", "Time load file: " + (System.currentTimeMillis() - startTime) + " ms");

            // Checked right after the load, so a cancel issued during loading stops before any
            // page work; after a cancel, AsyncTask calls onCancelled instead of onPostExecute.
            if (isCancelled()) {
              Log.d("Book_Reader", "On doInBackground 1, is loading file, task is cancelled, return to null");
                document.close();
                return null;
            } else {

                int pages = document.getNumberOfPages();
              Log.d("Book_Reader", "pages size: " + pages);
                String pdfType = bookWrapper.getPdfType();
                // Detection walks every page, so it runs only when the stored type is UNKNOWN;
                // both extraction paths write the type back into the wrapper, so a later run can
                // skip it.
                if (pdfType.equals(EnumPdfType.UNKNOWN.getType())) {
                  Log.d("Book_Reader", "Book will be detected its pdf type");
                    pdfType = getPdfType(pages);
                } else {
                  Log.d("Book_Reader", "Book is already detected its pdf type");
                }

                // A null type means detection was cancelled or threw; on a cancel, getPdfType has
                // already closed the document.
                if (pdfType == null) {
                    return null;
                } else {
                    if (pdfType.equals(EnumPdfType.SCANNED.getType())) {
                      Log.d("Book_Reader", "Pdf type is image (scanned)");
                        return traiterImagePdf(bookWrapper, file, pages);
                    } else {
                      Log.d("Book_Reader", "Pdf type is normal (searchable)");
                        return traiterNormalPdf(bookWrapper, pages);
                    }
                }
            }

        }catch(Exception ex) {
            ex.printStackTrace();
            Log.d("Book_Reader", "doInBackground of AtGetPdfPages, error: " + ex.getMessage());
            // The document can still be open if the load succeeded but later work threw, so it is
            // closed here before null is returned.
            if (document != null) {
                try {
                    document.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Counts image XObjects listed directly in each page's resources and calls the file scanned
     * only when that count equals the page count. For example, 12 pages with 12 images count as
     * scanned, but 12 pages with 11 or 13 images count as searchable. Returns null on cancel or on
     * any exception.
     */
    private String getPdfType(int totalPages) {

        try {

            long startTimeDetect = System.currentTimeMillis();

            int pagesImageSize = 0;
            PDPageTree pdPageTree = document.getPages();

          Log.d("Book_Reader", "Begin detect pdf type");
            for (PDPage pdPage : pdPageTree) {

                //check điều kiện stop nhanh thì trả về pdf type là null
                if (isCancelled()) {
                  Log.d("Book_Reader", "On doInBackground 2, in loop pdPageTree to find pdf type, task is cancelled, return to null");
                    document.close();
                    return null;
                }

                PDResources resources2 = pdPage.getResources();
                for (COSName name : resources2.getXObjectNames()) {

                    //check điều kiện stop nhanh thì trả về pdf type là null
                    if (isCancelled()) {
                      Log.d("Book_Reader", "On doInBackground 3, in loop resource.getXObjectNames to find number of images, task is cancelled, return to null");
                        document.close();
                        return null;
                    }

                    // Because the installed MyResourceCache stores nothing, each call builds the
                    // XObject again.
                    PDXObject pdxObject = resources2.getXObject(name);
                    if (pdxObject instanceof PDImageXObject) {
                        pagesImageSize += 1;
                    }
                }

            }

          Log.d("Book_Reader", "Time to detect pdf type: " + (System.currentTimeMillis() - startTimeDetect) + " ms");

            //pdf dạng ảnh (scanned)
            if (pagesImageSize == totalPages) {
              Log.d("Book_Reader", "Pdf type is image (scanned)");
                 return EnumPdfType.SCANNED.getType();
            }
            //pdf dạng normal (có thể search dc)
            else {
              Log.d("Book_Reader", "Pdf type is normal (searchable)");
                return EnumPdfType.SEARCHABLE.getType();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Book_Reader", "getPdfType of AtGetPdfPages, error: " + e.getMessage());
        }
        // Reached only after an exception; doInBackground then returns null and the error event is
        // posted.
        return null;
    }


    /**
     * Extracts text for the block of ten pages that holds the current page and returns it with the
     * book's total page count.
     */
    private ResultOfGetPagesFromStorage traiterNormalPdf(BookWrapper bookWrapper, int totalPages) throws IOException {

        long start = System.currentTimeMillis();

        if (isCancelled()) {
          Log.d("Book_Reader", "On traiterNormalPdf 1, begin of method, task is cancelled, return to null");
            document.close();
            return null;
        }

        Splitter splitter = new Splitter();
      Log.d("Book_Reader", "Time split file: " + (System.currentTimeMillis() - start) + " ms");

        if (isCancelled()) {
          Log.d("Book_Reader", "On traiterNormalPdf 2, is splitting, task is cancelled, return to null");
            document.close();
            return null;
        }

        PDFTextStripper pdfStripper = new PDFTextStripper();

        long startGetTexts = System.currentTimeMillis();

        //chaque fois get texts de 10 pages de pdf --> il faut calculer from et to en regarde position actuelle
        //exemple pour position 0 --> pages 0 à 9
        //position 9 --> 0 à 9, position 12 --> 10 à 19, position 21 --> 20 à 29

        int position = bookWrapper.getCurrentPage();
        int intQuotient = position / 10;
        int from = 10 * intQuotient;
        int to = 10 * (intQuotient + 1);

        // Splitter pages are 1-based and inclusive, so the 0-based range [from, to) becomes start
        // from+1 and end to; from 20 and to 30 give pages 21 to 30.
        splitter.setStartPage(from+1);
        splitter.setEndPage(to);

        // With the default split size, each page in the range becomes its own one-page document,
        // in order, so list index i-from holds page i. Past the last page the splitter simply
        // stops, so the list can be shorter than ten.
        List<PDDocument> pdDocumentList = splitter.split(document);

        Log.d("Book_Reader", "loadedPages of normal pdf file: " + pdDocumentList.size() + ", index base in 0, begin: " + from + ", end: " + to);

        List<Page> pagesVector2 = new ArrayList<>();
        //ici je loop il y a index normal, le début commence par 0
        for (int i = from; i < totalPages; i++) {

            // Stops at the end of the block; with the loop bound on totalPages, this keeps i-from
            // inside the split list, e.g. 25 pages and position 21 give pages 20 to 24 only.
            if (i >= to) {
                break;
            }

            // A cancel here must close every split document as well as the source document.
            if (isCancelled()) {
                closeDocuments(pdDocumentList);
                document.close();
                Log.d("Book_Reader", "On traiterNormalPdf 3, in loop to get loadedPages texts, task is cancelled, return to null");
                return null;
            }

            long startGetETexte = System.currentTimeMillis();

            PDDocument sPDDoc = pdDocumentList.get(i-from);
            String readText = pdfStripper.getText(sPDDoc);
            // The page index is the 0-based number in the whole book, not within the block.
            Page page = new Page(bookWrapper.getId(), i, readText, 0);

            pagesVector2.add(page);

            long endGetETexte = System.currentTimeMillis();

        }

        long endGetTexts = System.currentTimeMillis();
        Log.d("Book_Reader", "Time get texts of 10 loadedPages: " + (endGetTexts - startGetTexts) + " ms, from " + from + " to " + (to-1));

        closeDocuments(pdDocumentList);
        document.close();

        // Saving the detected type lets a later run skip detection.
        bookWrapper.setPdfType(EnumPdfType.SEARCHABLE.getType());

        // The total is for the whole book, while the list holds only this block.
        return new ResultOfGetPagesFromStorage(totalPages, pagesVector2, bookWrapper);

    }

    private void closeDocuments(List<PDDocument> documents) throws IOException {
        for (PDDocument doc : documents) {
            doc.close();
        }
    }

    /**
     * Works in blocks of three pages: position 4 gives quotient 1, from 3 and to 6, so pages 3, 4
     * and 5 are rendered and recognised.
     */
    private ResultOfGetPagesFromStorage traiterImagePdf(BookWrapper bookWrapper,
                                                        File file, int totalPages) throws IOException {

        List<Page> pagesVector2 = new ArrayList<>();

        int position = bookWrapper.getCurrentPage();
        int intQuotient = position / 3;
        int from = 3 * intQuotient;
        int to = 3 * (intQuotient + 1);

        for (int i = from; i < totalPages; i++) {

            if (i >= to) {
                break;
            }

            if (isCancelled()) {
              Log.d("Book_Reader", "On traiterImagePdf 1, in loop to get pages texts, task is cancelled, return to null");
                return null;
            }

            // Pages are rendered from the file with Android's PdfRenderer, apart from the PDFBox
            // document; a failed or cancelled render gives null, which bitmapToTexts turns into
            // empty text.
            Bitmap bitmap = pdfPageToBitmap(file, i);
            String pageText = bitmapToTexts(bitmap);

            Page page = new Page(bookWrapper.getId(), i, pageText, 0);

            pagesVector2.add(page);
        }
        // The PDFBox document was only needed for the page count and type detection.
        document.close();
        bookWrapper.setPdfType(EnumPdfType.SCANNED.getType());

        return new ResultOfGetPagesFromStorage(totalPages, pagesVector2, bookWrapper);

    }

    @Override
    protected void onPostExecute(ResultOfGetPagesFromStorage result) {
        super.onPostExecute(result);

        if (result == null) {
          Log.d("Book_Reader", "onPostExecute, result is null");
            bus.post(new EV_ErrorGetBookPagesFromStorage());

        } else {
            if (result.getPagesToWriteToDb().isEmpty() || result.getTotalPages() == 0) {
              Log.d("Book_Reader", "onPostExecute, result is not null, but book is empty");
                bus.post(new EV_GetEmptyBookFromStorage());
            } else {
              Log.d("Book_Reader", "onPostExecute, result is not null, book not empty");
                bus.post(new EV_FinishGetPagesFromStorage(result));
            }

        }
    }

    @Override
    protected void onCancelled(ResultOfGetPagesFromStorage result) {
        // The base implementation calls the no-argument onCancelled, so both log lines appear.
        super.onCancelled(result);
        Log.d("Book_Reader", "onCancelled, result : " + ClassHelper.toString(result));
    }

    @Override
    protected void onCancelled() {
        Log.d("Book_Reader", "onCancelled");
        super.onCancelled();
    }

    /**
     * cancel(true) sets the cancelled flag and interrupts the worker thread. Closing the document
     * too releases it while the background thread may still be inside a long PDFBox call. The null
     * check covers a cancel that comes before loading finished.
     */
    public void cancel() {
        this.cancel(true);
        try {
            if (document != null) {
                document.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs Mobile Vision OCR on the bitmap and joins the value of every line of every block, each
     * followed by a newline. A null bitmap or no detected text gives an empty string. The
     * recognizer is built from the main activity and released right after detect, so a new one is
     * made for each page.
     */
    private String bitmapToTexts(Bitmap mBitmap) {

        String mOcrRes = "";

        if (mBitmap == null) {
            return mOcrRes;
        }

        TextRecognizer textRecognizer = new TextRecognizer.Builder(AppContext.getInstance().getMainAct()).build();
        Frame imageFrame = new Frame.Builder().setBitmap(mBitmap).build();
        SparseArray<TextBlock> textBlockSparseArray = textRecognizer.detect(imageFrame);
        textRecognizer.release();

        for (int i = 0; i < textBlockSparseArray.size(); ++i) {
            // SparseArray keys need not run 0..n-1, so each block is fetched through keyAt(i).
            TextBlock textBlock = textBlockSparseArray.get(textBlockSparseArray.keyAt(i));
            List<? extends Text> textLines = textBlock.getComponents();
            for (Text text : textLines) {
                // The components of a TextBlock are its lines, so the cast holds.
                Line line = (Line) text;
                mOcrRes = mOcrRes + (line.getValue()) + "\n";
            }

        }

        return mOcrRes;
    }

    /**
     * Opens a fresh renderer on the file for each call and renders the 0-based page into an ARGB
     * bitmap scaled from PDF points to screen density. It returns null on cancel or on any error,
     * and the finally block closes the page and then the renderer.
     */
    private Bitmap pdfPageToBitmap(File pdfFile, int pageNumber) {

        PdfRenderer pdfRenderer = null;
        PdfRenderer.Page pdfPage = null;
        try {

            Log.d("Book_Reader", "On pdfPageToBitmap, begin, pade index: " + pageNumber);
            pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));

            // The finally block still closes the renderer on this early return.
            if (isCancelled()) {
                Log.d("Book_Reader", "On pdfPageToBitmap, in convert page to bitmap, task is cancelled, return to null");
                return null;
            }

            pdfPage = pdfRenderer.openPage(pageNumber);

            Resources resources = AppContext.getInstance().getMainAct().getResources();
            // densityDpi / 72 is integer division, e.g. 480 dpi gives 6 and 420 dpi gives 5; a 612
            // x 792 point page at 480 dpi becomes 3672 x 4752 pixels.
            Bitmap bitmap = Bitmap.createBitmap(pdfPage.getWidth() * (resources.getDisplayMetrics().densityDpi / 72),
                    pdfPage.getHeight() * (resources.getDisplayMetrics().densityDpi / 72),
                    Bitmap.Config.ARGB_8888);

            // A null clip and a null transform make the page fill the whole bitmap.
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);

            // PdfRenderer allows only one open page at a time. Closing both in the finally block
            // lets the next call open a fresh renderer.
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Book_Reader", "On pdfPageToBitmap, exception, return to null");
            return null;
        } finally {
            if (pdfPage != null) {
                pdfPage.close();
            }
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        }

    }

    //fix cho việc load ảnh pdf vì không biết tại sao load dòng dưới bị lỗi, không đọc được pdf dạng ảnh
    private class MyResourceCache extends DefaultResourceCache {

        /**
         * Ignoring put means no XObject, whether image or form, is ever kept, so each lookup reads
         * it from the file again; other resource kinds keep the default cache behaviour.
         */
        @Override
        public void put(COSObject indirect, PDXObject xobject) throws IOException {
            //ne met aucun XObject en cache
        }

    }

}
