/*
 * Lists languages as rows with a flag, a name, a voice, a checkbox and a choose-voice button. One
 * language at a time counts as chosen: its displayed name and voice name are kept in two fields,
 * first taken from the language of the current book in the database. Tapping a row or checking its
 * box updates these fields and rebinds every row. Binding compares each row's displayed name with
 * the stored one to set the check state and colours, and shows the voice button only on the chosen
 * row. That button posts an EV_ImgBtnChooseVoiceClicked event carrying the row's Language.
 * Filtering keeps a case-insensitive substring match on the displayed name, with list and
 * filteredList used as in the other adapter.
 */
package hien.code.android.booksvoicereader.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_ImgBtnChooseVoiceClicked;
import hien.code.android.booksvoicereader.model.Language;
import hien.code.android.booksvoicereader.worker.helper.BookHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.MyViewHolder> implements Filterable {

    private List<Language> list;
    private List<Language> filteredList;
    private Context context;
    /**
     * Matching is by displayed name, so any languages that share a displayed name are all shown as
     * checked. An empty value means nothing is chosen, unless a language has an empty displayed
     * name.
     */
    private String nameOfCurrentCheckedLang; //to have only 1 item to be selected at a time
    /**
     * Shown in the chosen row in place of that language's own current voice name.
     */
    private String voiceNameOfCurrentCheckedLang;
    private AdapterFilter adapterFilter;
    private EventBus bus = EventBus.getDefault();


    public class MyViewHolder extends RecyclerView.ViewHolder {
         TextView tvLangName, tvVoiceValue, tvVoiceTitle;
         ImageView imgvFlag;
         CheckBox chbLang;
         ImageButton imgBtnChooseVoice;
        public MyViewHolder(View view) {
            super(view);
            tvLangName = view.findViewById(R.id.name);
            imgvFlag = view.findViewById(R.id.imgv_icon);
            tvVoiceValue = view.findViewById(R.id.tv_voice_value);
            tvVoiceTitle = view.findViewById(R.id.tv_voice_title);
            imgBtnChooseVoice = view.findViewById(R.id.imgv_modif);
            chbLang = view.findViewById(R.id.chb_lang);

            // Checking a box makes its row the chosen one. Unchecking the chosen row checks it
            // again at once, so the choice can only move to another language, never be cleared.
            chbLang.setOnClickListener(v -> {
                String langname = tvLangName.getText().toString();
                boolean isChecked = chbLang.isChecked();
                if(isChecked){
                    nameOfCurrentCheckedLang = langname;
                    // The voice is taken from the row's visible text, which for an unchosen row is
                    // the language's current voice name.
                    voiceNameOfCurrentCheckedLang = tvVoiceValue.getText().toString();
                }else{
                    if(nameOfCurrentCheckedLang.equals(langname))
                        chbLang.setChecked(true);
                }
                // Rebinding every row unchecks the row that was chosen before.
                LanguagesAdapter.this.notifyDataSetChanged();
            });

            // A tap anywhere else on the row chooses it without any check-state condition.
            view.setOnClickListener(v -> {
                nameOfCurrentCheckedLang = tvLangName.getText().toString();
                voiceNameOfCurrentCheckedLang = tvVoiceValue.getText().toString();
                LanguagesAdapter.this.notifyDataSetChanged();
            });

        }
    }

    public LanguagesAdapter(Context c, List<Language> listItem) {
        if(listItem != null)
            list = new ArrayList<>(listItem);
        else
            list = new ArrayList<>();
        filteredList = list;
        context = c;
        //GET LANGUAGE OF BOOK IN DB (if have)
        Language lang = BookHelper.getLangOfBook(AppConfig.getInstance().getCurrentBookInDB());
        // A book without a language gives empty strings rather than null, so the equals call
        // during binding never runs on null.
        nameOfCurrentCheckedLang = lang == null ? "" : lang.getDisplayedName();
        voiceNameOfCurrentCheckedLang = lang == null ? "" : lang.getCurrentVoiceName();
    }

    @Override
    public LanguagesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_list_item, parent, false);
        return new LanguagesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LanguagesAdapter.MyViewHolder holder, int position) {
        Language language = filteredList.get(position);
        holder.tvLangName.setText(language.getDisplayedName());
        holder.imgvFlag.setBackgroundResource(language.getIdFlag());

        // The listener is set again on each bind so that a recycled holder posts the language of
        // its current row.
        holder.imgBtnChooseVoice.setOnClickListener(v -> {
            bus.post(new EV_ImgBtnChooseVoiceClicked(language));
        });

        boolean isCurrentBeingChecked = nameOfCurrentCheckedLang.equals(language.getDisplayedName());
        // Builds the label from the "voice" string, the two_points string and a trailing space.
        holder.tvVoiceTitle.setText(context.getString(R.string.voice) + context.getString(R.string.two_points) + " ");
        Resources resources = context.getResources();
        //CURRENT CHOSEN LANGUAGE WITH VOICE ITS
        if(isCurrentBeingChecked){
            int checkboxColor, textDefaultColor;
            // When the current theme equals CUSTOM_THEME_KEY, text and checkbox colours come from
            // AppConfigKt. Otherwise they come from colour resources.
            if (AppConfigKt.getCurrentTheme() == IConstant.CUSTOM_THEME_KEY) {
                checkboxColor = AppConfigKt.getCurrentTextColor(context);
                textDefaultColor = AppConfigKt.getTextColor();
                holder.tvLangName.setTextColor(checkboxColor);
                holder.tvVoiceTitle.setTextColor(checkboxColor);
                holder.tvVoiceValue.setTextColor(checkboxColor);
                // The first matching state wins, so a checked box takes checkboxColor, while the
                // empty state set matches every other state and gives textDefaultColor.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                };
                int[] colors = new int[]{
                        checkboxColor,
                        textDefaultColor
                };
                CompoundButtonCompat.setButtonTintList(holder.chbLang, new ColorStateList(states, colors));

                //MODIFY ICON FOR IMG BTN "CHOOSE VOICE"
                int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
                // The icon follows the foreground colour chosen for the custom background: a black
                // foreground gets the dark list icon, anything else gets the white one.
                int foregroundColor = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);
                if (foregroundColor == Color.BLACK) {
                    holder.imgBtnChooseVoice.setImageResource(R.drawable.ic_view_list);
                } else {
                    holder.imgBtnChooseVoice.setImageResource(R.drawable.ic_view_list_white);
                }

            } else {
                checkboxColor = resources.getColor(R.color.text_color_blue_orange);
                holder.tvLangName.setTextColor(checkboxColor);
                holder.tvVoiceTitle.setTextColor(checkboxColor);
                holder.tvVoiceValue.setTextColor(checkboxColor);
            }

            // Set explicitly because a recycled holder may still carry an unchecked state.
            holder.chbLang.setChecked(true);
            // The chosen row shows the stored voice name rather than
            // language.getCurrentVoiceName().
            holder.tvVoiceValue.setText(voiceNameOfCurrentCheckedLang);
            // Only the chosen row offers voice selection; INVISIBLE keeps the button's space, so
            // rows line up whether chosen or not.
            holder.imgBtnChooseVoice.setVisibility(View.VISIBLE);
        }else{ //OTHER LANGUAGES
            int itemTextColor;
            if (AppConfigKt.getCurrentTheme() == IConstant.CUSTOM_THEME_KEY) {
                int checkboxColor = AppConfigKt.getCurrentTextColor(context);
                itemTextColor = AppConfigKt.getTextColor();
                holder.tvLangName.setTextColor(itemTextColor);
                holder.tvVoiceTitle.setTextColor(itemTextColor);
                holder.tvVoiceValue.setTextColor(itemTextColor);
                // Same state mapping as the chosen row: checked uses the current text colour, and
                // any other state uses the item text colour.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                };
                int[] colors = new int[]{
                        checkboxColor,
                        itemTextColor
                };
                CompoundButtonCompat.setButtonTintList(holder.chbLang, new ColorStateList(states, colors));
            } else {
                itemTextColor = resources.getColor(R.color.text_color_black_white);
                holder.tvLangName.setTextColor(itemTextColor);
                holder.tvVoiceTitle.setTextColor(itemTextColor);
                holder.tvVoiceValue.setTextColor(itemTextColor);
            }
            holder.chbLang.setChecked(false);
            // Unchosen rows show the voice stored on their own Language.
            holder.tvVoiceValue.setText(language.getCurrentVoiceName());
            holder.imgBtnChooseVoice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if(filteredList != null)
            return filteredList.size();
        else
            return 0;
    }

    public Language getItem(int position){
        // Position is relative to the filtered rows.
        return filteredList.get(position);
    }

    public List<Language> getAllItems(){
        // Returns the internal full list itself, not a copy.
        return list;
    }

    public void clear() {
        // Does not notify the RecyclerView; the caller must refresh it.
        list.clear();
        filteredList.clear();
    }

    @Override
    public Filter getFilter() {
        // Created on first request and then reused.
        if(adapterFilter == null){
            adapterFilter = new AdapterFilter();
        }
        return adapterFilter;
    }

    private class AdapterFilter extends Filter
     {
          @Override
          protected FilterResults performFiltering(CharSequence constraint)
           {
            FilterResults filterResults = new FilterResults();

            // A null or empty constraint restores the unfiltered list object.
            if (constraint != null && constraint.length() > 0)
             {
                ArrayList<Language> tempList = new ArrayList<>();

                // Filtering runs on a worker thread, so a snapshot copy is scanned. Example: "eng"
                // keeps a language displayed as "English".
                ArrayList<Language> filterableList = new ArrayList<>(list);
                String filterString = constraint.toString().toLowerCase();
                for (Language item : filterableList)
                {
                    if (item.getDisplayedName().toLowerCase().contains(filterString))
                    {
                        tempList.add(item);
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                 filterResults.count = list.size();
                 filterResults.values = list;
             }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results)
         {
            // Runs on the UI thread; after an empty constraint, filteredList is again the same
            // object as list.
            filteredList = (ArrayList<Language>) results.values;
            notifyDataSetChanged();
        }

    }

    public String getNameOfCurrentCheckedLang() {
        return nameOfCurrentCheckedLang;
    }

    /**
     * Does not rebind rows; call notifyDataSetChanged for the new choice to show.
     */
    public void setNameOfCurrentCheckedLang(String nameOfCurrentCheckedLang) {
        this.nameOfCurrentCheckedLang = nameOfCurrentCheckedLang;
    }

    public String getVoiceNameOfCurrentCheckedLang() {
        return voiceNameOfCurrentCheckedLang;
    }

    /**
     * Like the name setter, this does not refresh rows already bound.
     */
    public void setVoiceNameOfCurrentCheckedLang(String voiceNameOfCurrentCheckedLang) {
        this.voiceNameOfCurrentCheckedLang = voiceNameOfCurrentCheckedLang;
    }
}
