package hien.code.android.booksvoicereader.common.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import hien.code.android.booksvoicereader.common.IConstant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Util class for text utilities
 */
public class TextUtil
		implements
		IConstant
{

	public static final String	LOG_TAG	= "TextUtil";

	/**
	 * A Regex expression matching empty square brackets and square brackets
	 * containing an integer
	 */
	public static final String	PATTERN_INPUT_CROCHETS	= "(\\[\\s*])|(\\[\\s*\\d+\\s*])|(\\[\\s*-\\d+\\s*])";
	
	/**
	 * A Regex expression matching digits, white spaces or non-word chars at
	 * the beginning of a text
	 */
	public static final String	PATTERN_INPUT_DIGIT_AND_NON_WORD_AT_BEGINNING	= "^((\\s*\\d+\\s*)|(\\s*-\\d+\\s*)|(\\s+)|(\\s*\\W+\\s*))";
	
	/**
	 * A Regex expression matching digits or white spaces at the end of a text
	 */
	public static final String	PATTERN_INPUT_DIGIT_AT_END				= "((\\s*\\d+\\s*)|(\\s*-\\d+\\s*)|(\\s+))$";
	
	/**
	 * A Regex expression for words that mark the end of a phrase\sentence
	 */
	public static final String	PATTERN_INPUT_END_PHRASE				= "([\u3002][\\s*])|([.][\\s]+[\\p{Lu}])|([?][\\s]+[\\p{Lu}])";
	
	/**
	 * A Regex expression matching empty parentheses and parentheses containing
	 * a number, a range or a pair of numbers
	 */
	public static final String	PATTERN_INPUT_PARENTHESES				= "((\\(\\d+\\s*-\\s*\\d+\\))|(\\(\\d+\\s*,\\s*\\d+\\))|(\\(\\s*\\))|(\\(\\d+\\)))";
	
	/**
	 * Matches one char of [a-zA-Z_0-9]; by default Java's \w does not cover accented or non-Latin
	 * letters.
	 */
	public static final String	PATTERN_INPUT_WORD_CHAR					= "\\w";
	
	/**
	 * Java Regex Pattern for words that mark the end of a phrase\sentence
	 */
	public static final Pattern	PATTERN_END_PHRASE						= Pattern
			.compile(PATTERN_INPUT_END_PHRASE);
	
	/**
	 * Used by getListSentencesContainWorkChar, so a sentence with no ASCII letter, digit or '_',
	 * such as one written only in Chinese characters, is dropped.
	 */
	public static final Pattern	PATTERN_WORD_CHAR						= Pattern
			.compile(PATTERN_INPUT_WORD_CHAR);
	
	
	/**
	 * Detect and remove brackets
	 * 
	 * @param input : the inputter text
	 * @return : the inputted text after removing these brackets and contents
	 *         inside it
	 */
	public static String removeCrochetsEtSesContenus(String input)
	{
	
		// Only empty or integer brackets go, and the spaces around them stay. Example: "a [ 12 ]
		// b" gives "a  b", while "[ab]" is kept.
		return input.replaceAll(PATTERN_INPUT_CROCHETS, "");
		
	}
	
	
	/**
	 * Detect and remove parentheses
	 * 
	 * @param input : the inputter text
	 * @return : the inputted text after removing these parentheses and contents
	 *         inside it
	 */
	public static String removeParenthesesEtSesContenus(String input)
	{
		
		// The digits must touch the parentheses: "(7)", "(3-5)", "(3, 5)" and "()" are removed,
		// while "( 7)" and "(-7)" are not.
		return input.replaceAll(PATTERN_INPUT_PARENTHESES, "");
		
	}
	
	
	/**
	 * Split a text to sentences.
	 * 
	 * @param input : The inputted text to be split
	 * @return The list of output from input after splitting and cleaning (final
	 *         result)
	 */
	public static List<String> splitToPhrasesFinal(String input)
	{
		// Each step returns a new list. Step 5 also drops pieces made only of punctuation, such as
		// a lone "...". Step 6 turns line breaks into spaces, so every returned sentence is on one
		// line.
		List<String> result = null;
		
		// 1. Split by sentence \ phrase
		result = splitToPhrases(input);
		
		// 2. remove blank sentences
		result = removeBlankSentencesOfList(result);
		
		// 3. remove white spaces beginning of lines
		result = removeWhiteSpacesAtBeginOfSentenceOfList(result);
		
		// 4. remove white spaces ending in lines
		result = removeWhiteSpacesAtTheEndOfSentenceOfList(result);
		
		// 5. get sentences that contains word chars
		result = getListSentencesContainWorkChar(result);
		
		// 6. replace duplicate white spaces by single white space
		result = replaceWhiteSpacesBySingleWhiteSpaceInSentenceOfList(result);
		
		// 7. return final result;
		
		return result;
	}
	
	
	/**
	 * Split a text to phrases.
	 * 
	 * @param input : The text to split
	 * @return The splitted text (the list)
	 */
	public static List<String> splitToPhrases(String input)
	{
	
		// A cut happens at "。" followed by a white space or '*', or at "." or "?" followed by
		// white space and an uppercase letter. "!" never cuts, and neither does a period before a
		// lowercase letter.
		Matcher matcher = PATTERN_END_PHRASE.matcher(input);
		
		List<String> outPut = new ArrayList<>();
		
		int dernierePosition = 0;
		
		while (matcher.find())
		{
		
			int position = matcher.start();
			
			// The cut goes right after the one-char delimiter, so the mark stays with the left
			// phrase and the spaces and capital letter start the next one. Example: "Hi there.
			// Next" gives "Hi there." and " Next".
			int cutPosition = position + 1; // to keep the delimiter char
			
			String phrase = input.substring(dernierePosition,
					cutPosition);
			
			dernierePosition = cutPosition;
			
			outPut.add(phrase);
			
		}
		
		// The remainder is always added, even when empty, so the list is never empty. An empty
		// input gives [""].
		String endPhrase = input.substring(dernierePosition);
		
		outPut.add(endPhrase);
		
		return outPut;
		
	}
	
	
	/**
	 * @param sentences : List of sentences
	 * @return The sentences with each run of white spaces replaced by a single
	 *         white space
	 */
	public static List<String> replaceWhiteSpacesBySingleWhiteSpaceInSentenceOfList(
			List<String> sentences)
	{
		// One output per input, in the same order; blank entries become "".
		List<String> replacedSentences = new ArrayList<>();
		
		for (String sentence : sentences)
		{
			replacedSentences.add(replaceWhiteSpacesBySingleWhiteSpace(sentence));
		}
		
		return replacedSentences;
	}
	
	
	/**
	 * @param sentences : List of sentences
	 * @return The sentences with each run of white spaces other than break
	 *         lines replaced by a single white space
	 */
	public static List<String> replaceWhiteSpacesNotBreakLineBySingleWhiteSpaceInSentenceOfList(
			List<String> sentences)
	{
		List<String> replacedSentences = new ArrayList<>();
		
		for (String sentence : sentences)
		{
			replacedSentences.add(replaceWhiteSpacesNotBreakLineBySingleWhiteSpace(sentence));
		}
		
		return replacedSentences;
	}
	
	
	/**
	 * @param sentences : List of sentences
	 * @return The sentences with break lines reduced by
	 *         replaceAllBreakLinesBySingleBreakLine
	 */
	public static List<String> replaceAllBreakLinesBySingleBreakLineInSentenceOfList(
			List<String> sentences)
	{
		List<String> replacedSentences = new ArrayList<>();
		
		for (String sentence : sentences)
		{
			replacedSentences.add(replaceAllBreakLinesBySingleBreakLine(sentence));
		}
		
		return replacedSentences;
	}
	
	
	/**
	 * @param blankSentences : The list of blank sentences
	 * @return The list of not blank sentences
	 */
	public static List<String> removeBlankSentencesOfList(
			List<String> blankSentences)
	{
		List<String> notBlankSentences = new ArrayList<>();
		
		for (String sentence : blankSentences)
		{
			// isNotBlank drops null, empty and whitespace-only entries.
			if (StringUtils.isNotBlank(sentence))
				notBlankSentences.add(sentence);
		}
			
			
		return notBlankSentences;
	}
	
	
	/**
	 * @param notTrimmedSentences : List of sentences that need to be trimmmed
	 *            for white space at beginning of sentence
	 * @return Trimmed sentences
	 */
	public static List<String> removeWhiteSpacesAtBeginOfSentenceOfList(
			List<String> notTrimmedSentences)
	{
		List<String> trimmedSentences = new ArrayList<>();
		
		for (String sentence : notTrimmedSentences)
		{
			String trimmedSentence = removeWhiteSpacesAtBeginOfSentence(sentence);
			trimmedSentences.add(trimmedSentence);
		}
		
		return trimmedSentences;
	}
	
	
	/**
	 * @param notTrimmedSentences : List of sentences that need to be trimmmed
	 *            for white space at the ending of sentence
	 * @return Trimmed sentences
	 */
	public static List<String> removeWhiteSpacesAtTheEndOfSentenceOfList(
			List<String> notTrimmedSentences)
	{
		List<String> trimmedSentences = new ArrayList<>();
		
		for (String sentence : notTrimmedSentences)
		{
			String trimmedSentence = removeWhiteSpacesAtTheEndOfSentence(sentence);
			trimmedSentences.add(trimmedSentence);
		}
		
		return trimmedSentences;
	}
	
	
	/**
	 * @param sentences : List of sentences to filter
	 * @return A list of sentences that contain word chars
	 */
	public static List<String> getListSentencesContainWorkChar(
			List<String> sentences)
	{
		List<String> sentencesContainWorkChar = new ArrayList<>();
		
		for (String sentence : sentences)
		{
			if (PATTERN_WORD_CHAR.matcher(sentence).find())
				sentencesContainWorkChar.add(sentence);
		}
		
		return sentencesContainWorkChar;
	}
	
	
	/**
	 * @param text : String to trim
	 * @return Text after trim
	 */
	public static String removeWhiteSpacesAtBeginOfSentence(String text)
	{
		// Null or blank input returns "", never null.
		if (StringUtils.isBlank(text))
			return "";
		
		return text.replaceAll("^\\s+", "");
	}
	
	
	/**
	 * @param text : String to trim
	 * @return Text after trim
	 */
	public static String removeWhiteSpacesAtTheEndOfSentence(String text)
	{
		if (StringUtils.isBlank(text))
			return "";
		
		return text.replaceAll("\\s+$", "");
	}
	
	
	/**
	 * Split the original phrase to smaller phrases, called new sub-phrases
	 * having maximum "maxChar" chars, never cut word in the middle.
	 * 
	 * @param originalPhrase : The phrase to split
	 * @param maxChar : maximum number of chars each sub-phrase has
	 * @return The list of new sub-phrases splitted from original phrase
	 */
	public static List<String> splitAPhraseToNewSubPhrases(String originalPhrase,
			int maxChar)
	{
	
		// maxChar must be at least 1. With 0 the loop cuts nothing and never ends, and a negative
		// value makes substring throw.
		List<String> newPhrases = new ArrayList<>();
		
		if (originalPhrase.length() <= maxChar)
		{
			if (StringUtils.isNotBlank(originalPhrase))
			{
			
				newPhrases.add(originalPhrase);
			}
			return newPhrases;
		}
		
		// Runs while the remainder is at least maxChar long, so a remainder of exactly maxChar
		// chars is still split at its last space. Example with maxChar 5: "aa bb cc" gives "aa",
		// "bb", "cc".
		while (originalPhrase.length() >= maxChar)
		{
			String newPhrase = originalPhrase.substring(0, maxChar);
			int length = 0;
			
			// With no space, the chunk is cut at exactly maxChar chars, which can split a word.
			if (newPhrase.contains(" "))
			{
				// length counts the space too, so the next remainder starts right after it.
				length = newPhrase.lastIndexOf(' ') + 1;
				newPhrase = newPhrase.substring(0, length);
			}
			else
				length = newPhrase.length();
				
			if (StringUtils.isNotBlank(newPhrase))
			{
				// The chunk ends in the space it was cut after. Only that one space is removed;
				// earlier spaces stay.
				String lastChar = "" + newPhrase.charAt(newPhrase.length() - 1);
				if (lastChar.equals(" "))
					newPhrase = newPhrase.substring(0, newPhrase.length() - 1);
					
				if (StringUtils.isNotBlank(newPhrase))
					newPhrases.add(newPhrase);
			}
			
			originalPhrase = originalPhrase.substring(length);
			
		}
		
		// The tail is shorter than maxChar and is added untrimmed.
		if (StringUtils.isNotBlank(originalPhrase))
			newPhrases.add(originalPhrase);
			
		return newPhrases;
	}
	
	
	/**
	 * Remove digit chars and the following chars at the beginning of phrase\
	 * e.g " 12" in text " 12 neuf cent trente six letters" at the beginning,
	 * those chars will be removed
	 * 
	 * @param phrase : the phrase to remove digit from
	 * @return The same phrase without digits at the beginning
	 */
	public static String removeDigitAndCharsNonWordsAtBeginningOfPhrase(String phrase)
	{
	
		// Because of "^", only one leading group is removed per call: "12, abc" loses "12" but
		// keeps ", abc". \W also matches accented letters, so "École" loses its "É".
		String pattern = "^((\\s*\\d+\\s*)|(\\s*-\\d+\\s*)|(\\s+)|(\\s*\\W+\\s*))";
		
		phrase = phrase.replaceAll(pattern, "");
		
		return phrase;
	}
	
	
	/**
	 * Remove digit chars that're at the end of text
	 * 
	 * @param phrase : The text
	 * @return The text without digit chars at the end
	 */
	public static String removeDigitCharsAtEndOfPhrase(String phrase)
	{
		// Only trailing digits and white space go, and punctuation stops the match: "page 12." is
		// unchanged, while "page 12 " gives "page".
		String pattern = "((\\s*\\d+\\s*)|(\\s*-\\d+\\s*)|(\\s+))$";
		phrase = phrase.replaceAll(pattern, "");
		
		return phrase;
	}

	
	/**
	 * Replace each run of white spaces with a special string "spe" (short for "special")
	 * 
	 * @param phrase : The text
	 * @param spe : The replacement for each run of white spaces
	 * @return The text after replacement
	 */
	public static String removeAllWhiteSpaces(String phrase, String spe)
	{
		
		// spe is a regex replacement string, so any "$" or "\" in it must be escaped.
		return phrase.replaceAll("\\s+", spe);
	}
	
	
	/**
	 * Remove successively some chars
	 * 
	 * @param str : The text
	 * @param chars : The chars to choose to remove
	 * @return the inputted text without the bunch of chars
	 */
	public static String removeChars(String str, String[] chars)
	{
	
		// The first pass removes occurrences glued to the char before them, and the second removes
		// those not followed by a space. Both passes also collapse white space runs. Example for
		// "-": "a-b -c - d" gives "ab c - d".
		for (String aChar : chars)
		{
			str = removeSomeChars(str, aChar);
			str = removeSomeChars_2(str, aChar);
		}
		
		return str;
	}
	
	
	/**
	 * Collapse white spaces, then drop the first char of each occurrence of
	 * word unless it starts the text or is preceded by a white space
	 * 
	 * @param str the input text
	 * @param word : chars to delete
	 * @return the inputted text without that char
	 */
	public static String removeSomeChars(String str, String word)
	{
	
		// Runs of white space, line breaks included, become one space before the scan.
		str = str.replaceAll("\\s+", " ");
		
		if (!str.contains(word))
			return str;
			
		else
		{
			String s = "";
			
			// word must not be empty. "" is found at every index, so the loop eats one char at a
			// time and then throws on the empty remainder.
			while (str.contains(word))
			{
				int idx = str.indexOf(word);
				
				// idx is relative to the remainder, so an occurrence right after the previous one
				// sits at 0 and is kept: "a--b" gives "a-b".
				if (idx > 0)
				{
					String lastChar = "" + str.charAt(idx - 1);
					if (!lastChar.equals(" "))
						s = s + str.substring(0, idx);
					else
						s = s + str.substring(0, idx + 1);
				}
				else
				{
					s = s + str.substring(0, idx + 1);
				}
				
				// Only the first char of word is consumed; for a longer word, the rest of it stays
				// in the text.
				str = str.substring(idx + 1);
			}
			
			s += str;
			
			return s;
		}
		
	}
	 
	
	/**
	 * 
	 * Collapse white spaces, then drop the first char of each occurrence of
	 * word unless it is followed by a white space
	 * 
	 * @param str the input text
	 * @param word : chars to delete
	 * @return the inputted text without that char
	 */
	public static String removeSomeChars_2(String str, String word)
	{
	
	str = str.replaceAll("\\s+", " ");
	
	if (!str.contains(word))
		return str;
		
	else
	{
		String s = "";
		
		// As in removeSomeChars, an empty word ends in a thrown exception once the remainder is
		// empty.
		while (str.contains(word))
		{
			int idx = str.indexOf(word);
			
			if (idx < str.length() - 1)
			{
				String nextChar = "" + str.charAt(idx + 1);
				if (!nextChar.equals(" "))
					s = s + str.substring(0, idx);
				
				else
					s = s + str.substring(0, idx + 1);
			}
			else
			{
				// An occurrence at the very end has no next char and is always dropped.
				s = s + str.substring(0, idx);
			}
			
			str = str.substring(idx + 1);
		}
		
		s += str;
		
		return s;
	}
	
	}
	

	/**
	 * @param str : The string to upper case the first letter
	 * @return a new string having first letter uppercase
	 */
	public static String upperCaseFirstLetter(String str)
	{
	
		// Null and blank strings come back unchanged. toUpperCase() uses the default locale.
		if (!StringUtils.isNotBlank(str))
			return str;
		else
			return str.substring(0, 1).toUpperCase() + str.substring(1);
			
	}
	
	
	/**
	 * Update views, this method should be run for a new TextView element since
	 * it will change it to a spannable String
	 * 
	 * @param tv the view to update
	 * @param textSize the desired font size for the text
	 * @param typeface the desired font family for the text
	 * @param typeSelected typeSelected : the desired font style for the text
	 * @param tvText tvText : the text that will be taken in TextView current
	 *            text
	 */
	public static void majVue(TextView tv, Integer textSize, Typeface typeface,
			Set<String> typeSelected, CharSequence tvText)
	{
		// textSize and typeSelected must not be null: the Integer is unboxed and the set is
		// queried.
		tv.setTextSize(textSize);
		// Only the exact names "Bold type", "Italic type" and "Underline type" count. A set of
		// four or more names, or a single unknown name, changes only the text size.
		if (typeSelected.isEmpty())
		{
			tv.setTypeface(typeface, Typeface.NORMAL);
			tv.setText(tvText);
		}
		else if (typeSelected.size() == 1)
		{
			if (typeSelected.contains("Bold type"))
			{
				tv.setTypeface(typeface, Typeface.BOLD);
				tv.setText(tvText);
			}
			if (typeSelected.contains("Italic type"))
			{
				tv.setTypeface(typeface, Typeface.ITALIC);
				tv.setText(tvText);
			}
			if (typeSelected.contains("Underline type"))
			{
				// The underline is a span over the whole text, so a SpannableString is set instead
				// of tvText itself.
				SpannableString underline = new SpannableString(tvText);
				underline.setSpan(new UnderlineSpan(), 0, underline.length(), 0);

				tv.setText(underline);
				tv.setTypeface(typeface, Typeface.NORMAL);
			}
		}
		else if (typeSelected.size() == 2)
		{
			// With two known names, exactly one of these three branches runs. A pair that includes
			// an unknown name runs several, and the last one applied wins.
			if (!typeSelected.contains("Bold type"))
			{
				tv.setTypeface(typeface, Typeface.ITALIC);

				SpannableString underline = new SpannableString(tvText);
				underline.setSpan(new UnderlineSpan(), 0, underline.length(), 0);
				tv.setText(underline);
			}
			if (!typeSelected.contains("Italic type"))
			{
				tv.setTypeface(typeface, Typeface.BOLD);

				SpannableString underline = new SpannableString(tvText);
				underline.setSpan(new UnderlineSpan(), 0, underline.length(), 0);
				tv.setText(underline);
			}
			if (!typeSelected.contains("Underline type"))
			{
				tv.setTypeface(typeface, Typeface.BOLD_ITALIC);
				tv.setText(tvText);
			}
		}
		else if (typeSelected.size() == 3)
		{
			// Size 3 is taken as all three styles; the names are not checked.
			SpannableString underline = new SpannableString(tvText);
			underline.setSpan(new UnderlineSpan(), 0, underline.length(), 0);
			tv.setText(underline);
			tv.setTypeface(typeface, Typeface.BOLD_ITALIC);
		}
		
	}
	
	
	/**
	 * This method groups some sentences to a paragraph that limits at maximum
	 * chars
	 * 
	 * @param sentences The chapter content parsed to a collection of sentences
	 * @param limitMaxChars The maximum number of characters and/or white spaces
	 *            a paragraph can have
	 * @return A collection of paragraphs that limits at maximum characters
	 *         specified
	 */
	public static List<String> groupSentencesToParagraphsWithLimitedMaxCars(
			List<String> sentences,
			int limitMaxChars)
			{

		List<String> paragraphsToReturn = new ArrayList<>();
		
		// If any single sentence reaches limitMaxChars, the whole result is empty rather than a
		// partial list.
		boolean hasTooLongSentence = false;
		for (String line : sentences)
		{
			if (line.length() >= limitMaxChars)
			{
				hasTooLongSentence = true;
				break;
			}
		}
		
		if (hasTooLongSentence)
			return paragraphsToReturn;
			
		StringBuilder paragraph = new StringBuilder();
		
		for (String line : sentences)
		{
			// Each sentence gets one trailing space that counts toward the limit, so every
			// paragraph ends in a space.
			line += " ";
			
			String paragraphToString = paragraph.toString();
			
			int newParagraphSize = paragraphToString.length() + line.length();
			
			// Flushing at >= keeps paragraphs below the limit, except a lone sentence of
			// limitMaxChars - 1 chars, which reaches the limit with its space. Example with limit
			// 10: "abc", "defg", "hi" give "abc defg " (9) and "hi ".
			if (newParagraphSize >= limitMaxChars)
			{
				
				// The builder is empty here only when the first sentence plus its space reaches
				// the limit, and that empty text is skipped.
				if (StringUtils.isNotBlank(paragraphToString))
					paragraphsToReturn.add(paragraphToString);
					
				paragraph = new StringBuilder();
			}
			
			paragraph.append(line);
		}
		
		String lastString = paragraph.toString();
		if (StringUtils.isNotBlank(lastString))
			paragraphsToReturn.add(lastString);
			
		return paragraphsToReturn;
	}
	
	
	/**
	 * Collapses runs of space, tab, form feed and carriage return into one space, but keeps "\n"
	 * and vertical tab, so "\r\n" becomes " \n". Null or blank input gives "".
	 */
	public static String replaceWhiteSpacesNotBreakLineBySingleWhiteSpace(String srcString)
	{
	
		if (StringUtils.isBlank(srcString))
			return "";
		
		return srcString.replaceAll("[ \t\f\r]+", " ");
	}
	
	
	/**
	 * Replace a run of break lines and the white space char or '*' following
	 * it by one break line
	 * 
	 * @param srcString : The text
	 * @return The text after replacement, or an empty string if it is blank
	 */
	public static String replaceAllBreakLinesBySingleBreakLine(String srcString)
	{
	
		if (StringUtils.isBlank(srcString))
			return "";
		
		// A run of line breaks must be followed by one white space or '*', which is removed as
		// well, and a lone "\n" before a letter stays. Example: "a\n\n\nb" gives "a\nb", and "a\n
		// b" gives "a\nb".
		return srcString.replaceAll("[\n\\x0B]+[\\s*]", "\n");
	}


	/**
	 * Replace each run of white spaces by 1 white space
	 * 
	 * @param srcString : The text
	 * @return The text after replacement, or an empty string if it is blank
	 */
	public static String replaceWhiteSpacesBySingleWhiteSpace(String srcString)
	{
		
		if (StringUtils.isBlank(srcString))
			return "";
		
		// Line breaks count as white space here, so the result is a single line.
		return srcString.replaceAll("[\\s]+", " ");
	}

}
