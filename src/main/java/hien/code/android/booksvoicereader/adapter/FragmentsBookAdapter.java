/*
 * Supplies a view pager with five book tabs: language, page count, details, PDF viewer and
 * copy-paste texts. Tab titles are read once from string resources, and their count sets the page
 * count. getItem builds a new fragment for each position by switching on position constants.
 * Returning POSITION_NONE makes every page be rebuilt when the pager's data changes.
 */
package hien.code.android.booksvoicereader.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.ConstantKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.view.fragment.CopyPasteTextsFragment;
import hien.code.android.booksvoicereader.view.fragment.DetailPageFragment;
import hien.code.android.booksvoicereader.view.fragment.LanguageFragment;
import hien.code.android.booksvoicereader.view.fragment.PagesFragment;
import hien.code.android.booksvoicereader.view.fragment.PdfViewerFragment;

public class FragmentsBookAdapter extends FragmentStatePagerAdapter implements IConstant {
    /**
     * The order must match the position constants used in getItem, because getPageTitle indexes
     * this array by the same position.
     */
    private final String[] tabTitles;

    public FragmentsBookAdapter(FragmentManager fm, Context applicationContext) {
        // Only the page currently shown is moved to the resumed state; the other pages stop short
        // of it.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabTitles = new String[]{
                applicationContext.getString(R.string.language),
                applicationContext.getString(R.string.tong_so_trang),
                applicationContext.getString(R.string.chi_tiet),
                applicationContext.getString(R.string.trinhxem_pdf),
                applicationContext.getString(R.string.copy_paste_texts)
        };
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A position that matches none of the constants returns null.
        Fragment fragment = null;
        switch (position) {
            case LANGUAGE_FRAGMENT_POSITION_INDEX:
                fragment = LanguageFragment.newInstance();
                break;
            case PAGES_FRAGMENT_POSITION_INDEX:
                fragment = PagesFragment.newInstance();
                break;
            case DETAIL_FRAGMENT_POSITION_INDEX:
                fragment = DetailPageFragment.newInstance();
                break;
            case PDF_VIEWER_FRAGMENT_POSITION_INDEX:
                // The PDF viewer's start page is the tab position itself, which is the value of
                // PDF_VIEWER_FRAGMENT_POSITION_INDEX.
                int pageNumberStart = position;
                fragment = PdfViewerFragment.newInstance(pageNumberStart);
                break;
            case ConstantKt.COPY_PASTE_FRAGMENT_POSITION_INDEX:
                fragment = CopyPasteTextsFragment.Companion.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every page is stale, so notifyDataSetChanged destroys
        // and recreates all of them.
        return POSITION_NONE;
    }
}
