/*
 * Copies a SQLite database bundled in the app assets into the app's data directory on first use,
 * then opens it and serves counts, lists and updates over its flash and questionstore tables. The
 * constructor must run the copy check before any query: it builds DB_FULLPATH, copies the asset
 * when a read-only open of that path fails, and keeps the opened handle in myDataBase. Each method
 * checks myDataBase for null before using it, which is the state after close(). Fetch methods
 * first count rows to size their arrays, then fill them row by row from a second query.
 */
package com.almefen.uscitizenship;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Extends SQLiteOpenHelper but does its real work through a second handle opened directly on the
 * copied file; the helper's own database is opened once in the constructor and closed in close().
 */
public class DatabaseHelper extends SQLiteOpenHelper{ 
	 
	  //The Android's default system path of your application database.
     private static String DB_PATH = "/data/com.almefen.uscitizenship/databases/"; 
     
     /**
      * Static, so every instance shares it and each construction overwrites it with its filename;
      * it names both the asset to copy and the file under DB_PATH.
      */
     private static String DB_NAME; 
     
     /**
      * Absolute path of the copied database, set in the constructor and read by isDbCopied,
      * copyDataBase and the final open; static like DB_NAME, so the latest construction decides
      * it.
      */
     private static String DB_FULLPATH;
	 
     /**
      * Handle that every query and update uses; set at the end of the constructor and reset to
      * null by close().
      */
     private SQLiteDatabase myDataBase; 
  
     private final Context myContext;
  
     /**
      * Constructor
      * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
      * @param context
      */
	  public DatabaseHelper(Context context, String filename) { 
	 
		// DB_NAME is assigned only below this call, so super receives the value a previous
		// construction left in the static field, or null on the first one.
		super(context, DB_NAME, null, 1); 
	  
		this.myContext = context;

		DB_NAME = filename;
		
		File temp =Environment.getDataDirectory();
		
		// If getDataDirectory() is /data and filename is q.db, this gives
		// /data/data/com.almefen.uscitizenship/databases/q.db.
		DB_FULLPATH = temp +  DB_PATH + 
				DB_NAME;
		
		// Opens the helper-managed database, under the name given to super, before the copy check
		// runs.
		getReadableDatabase();  
		       
		// A read-only open of DB_FULLPATH that succeeds means an earlier run already copied the
		// asset, so the copy is skipped and local changes such as flags and correct values survive
		// restarts.
		boolean dbCopied = isDbCopied();
		
	    if (!dbCopied ) {
	            try {  
	            //Copy the database from assets
	                copyDataBase();  
	         
	            } catch (IOException e) {  
	                // Turns the checked IOException into an unchecked Error, so a missing asset or
	                // an unwritable path ends construction with no usable helper.
	                throw new Error("Error copying database");	
	       
	            } 
	  
	    } 
	    
        // CREATE_IF_NECESSARY creates an empty file here if nothing exists at DB_FULLPATH; queries
        // on such a file would fail for lack of the tables.
        myDataBase =  SQLiteDatabase.openDatabase(DB_FULLPATH, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        
        System.out.println("Exiting DatabaseHelper");
	}	
	
	/**
	 * Returns true when DB_FULLPATH opens read-only; the SQLiteException thrown for a missing or
	 * unreadable file is swallowed and leaves checkDB null, giving false.
	 */
	private boolean isDbCopied() { 
		SQLiteDatabase checkDB = null;
	    
		  //Check if the database file full path exist here.

		  try{
			  checkDB = SQLiteDatabase.openDatabase(DB_FULLPATH, null, 
				      SQLiteDatabase.OPEN_READONLY);
		  } catch(SQLiteException e){ 
		  }
		
		//If database file exists, close it.
		if(checkDB != null){ checkDB.close(); }
		 
		 //Return true if database file exists, else return false.
    	return checkDB==null? false:true;

	 } 
	 
	/**
	 * Streams the asset named DB_NAME into DB_FULLPATH, replacing any file there; an IOException
	 * from open, read or write propagates to the constructor.
	 */
	private void copyDataBase() throws IOException { 
	         
		  //Open the database file in assets directory as input stream.
		  InputStream myInput = myContext.getAssets().open(DB_NAME);

		  //Save database in mobile in the path specified by DB_FULLPATH.
		  File temp =Environment.getDataDirectory();
		  String direname = temp +  DB_PATH;
		  
		  //Create directory if the path does not exist.
		  File f = new File(direname);
		  if (!f.exists()) {
			// mkdir creates only the last path level, so the parent of DB_PATH must already exist.
			f.mkdir();
			}
		  
		  //Directory creation failure is not handled.
		  if (!f.exists()){
		  }

		  
		  OutputStream myOutput = new FileOutputStream(DB_FULLPATH);
		  
		  
		  //Copy the database byte by byte.
		  byte[] buffer = new byte[1024]; 
		  int length;
		  
		  // read returns -1 at end of stream, which stops the loop; each pass writes only the
		  // length bytes just read, so a short final chunk is not padded.
		  while ((length = myInput.read(buffer))>0){
		   myOutput.write(buffer,0,length);
		  }

		  //Close streams.
		  myOutput.flush();
		  myOutput.close();
		  myInput.close(); 
	 }


		/**
		 * count(*) always yields one row, so moveToFirst then getInt(0) is enough; returns 0 when
		 * the database is closed.
		 */
		public int getNoFlashCards() throws IOException {
			int count = 0;
			
			if (myDataBase != null ) {
				Cursor mCount= myDataBase.rawQuery("select count(*) from flash", null);
				mCount.moveToFirst();
				count= mCount.getInt(0);
				mCount.close();
			
			}
			
			return count;
				
		}
	
		
		/**
		 * Counts only rows whose flag is 1; GetFlashFromDataBase uses it to size its array for
		 * type 1.
		 */
		public int getNoFlashCardsWithFlag() throws IOException {
			int count = 0;
			
			if (myDataBase != null ) {
				Cursor mCount= myDataBase.rawQuery("select count(*) from flash where flag=1", null);
				mCount.moveToFirst();
				count= mCount.getInt(0);
				mCount.close();
			
			}
			
			return count;
				
		}
	
		
	public int GetDistinctTopicCountForFlashCards() throws IOException {
		int count = 0;
		
		if (myDataBase != null ) {
			Cursor mCount= myDataBase.rawQuery("select count(distinct topic) from flash", null);
			mCount.moveToFirst();
			count= mCount.getInt(0);
			mCount.close();
		
		}
		
		return count;
		
	}
	
	/**
	 * Sizes the array with a separate count(distinct topic) query and then fills it from select
	 * distinct topic; the two agree as long as no write happens between them, e.g. 3 topics give a
	 * 3-slot array filled in the order SQLite returns them.
	 */
	public String[] GetDistinctTopicForFlash() throws IOException {

		
		
		int count =  GetDistinctTopicCountForFlashCards();
		
		String[] topics = new String[count];
		
		int i = 0;

		if (myDataBase != null ) {
			
			Cursor cursor =  myDataBase.rawQuery("select distinct topic from flash", null);

			if (cursor.moveToFirst()) {
				do {
				
					String data = cursor.getString(cursor.getColumnIndex("topic"));
					System.out.println("Getting Data: topic is " + data);
					topics[i] =data;
					i++;
	
				} while (cursor.moveToNext());
		}
		
		cursor.close();
		}
		
		return topics;
	}
	
	/**
	 * type 1 restricts both the count and the select to rows with flag=1; any other value uses
	 * every row. Returns null, not an empty array, when the count is 0 or the database is closed.
	 */
	public FlashCard[] GetFlashFromDataBase(int type) throws IOException {

		
		int qnumbers =  getNoFlashCards();
		
		if ( type == 1) {
			 qnumbers =  getNoFlashCardsWithFlag();
		}
				
		FlashCard[] Qs = null;
		
		if (qnumbers > 0) {
			
			Qs  = new FlashCard[qnumbers];
		
			int i = 0;

			if (myDataBase != null ) {
				// The unfiltered cursor is opened first and, for type 1, closed and replaced by
				// the filtered one, so only one cursor is left to close at the end.
				Cursor cursor =  myDataBase.rawQuery("select * from " + "flash" , null);
				
				if ( type == 1) {
					cursor.close();
					cursor =  myDataBase.rawQuery("select * from " + "flash" +  " where flag=1", null);
				}
				
				

				if (cursor.moveToFirst()) {
				
					do {
					
		
					Qs[i] = new FlashCard();
					
					// id, count and flag are read as text and parsed, so a NULL or non-numeric
					// value in those columns throws NumberFormatException; getColumnIndex returns
					// -1 for a column the table lacks.
					Qs[i].id = Integer.parseInt(
							cursor.getString(cursor.getColumnIndex("id")));
					
					Qs[i].question = cursor.getString(cursor.getColumnIndex("question"));
					
					Qs[i].count = Integer.parseInt(
							cursor.getString(cursor.getColumnIndex("count")));
					
					
					Qs[i].topic = cursor.getString(cursor.getColumnIndex("topic"));
					
					Qs[i].flag = Integer.parseInt(
							cursor.getString(cursor.getColumnIndex("flag")));
					
					Qs[i].answer1 = cursor.getString(cursor.getColumnIndex("answer1"));
					Qs[i].answer2 = cursor.getString(cursor.getColumnIndex("answer2"));
					Qs[i].answer3 = cursor.getString(cursor.getColumnIndex("answer3"));
					Qs[i].answer4 = cursor.getString(cursor.getColumnIndex("answer4"));
					Qs[i].answer5 = cursor.getString(cursor.getColumnIndex("answer5"));
					Qs[i].answer6 = cursor.getString(cursor.getColumnIndex("answer6"));
					Qs[i].answer7 = cursor.getString(cursor.getColumnIndex("answer7"));
					Qs[i].answer8 = cursor.getString(cursor.getColumnIndex("answer8"));
					Qs[i].answer9 = cursor.getString(cursor.getColumnIndex("answer9"));
					Qs[i].answer10 = cursor.getString(cursor.getColumnIndex("answer10"));
					Qs[i].answer11 = cursor.getString(cursor.getColumnIndex("answer11"));
					Qs[i].answer12 = cursor.getString(cursor.getColumnIndex("answer12"));
					Qs[i].answer13 = cursor.getString(cursor.getColumnIndex("answer13"));
					Qs[i].answer14 = cursor.getString(cursor.getColumnIndex("answer14"));
					Qs[i].answer15 = cursor.getString(cursor.getColumnIndex("answer15"));
					Qs[i].answer16 = cursor.getString(cursor.getColumnIndex("answer16"));
					Qs[i].answer17 = cursor.getString(cursor.getColumnIndex("answer17"));
					Qs[i].answer18 = cursor.getString(cursor.getColumnIndex("answer18"));
					Qs[i].answer19 = cursor.getString(cursor.getColumnIndex("answer19"));
					Qs[i].answer20 = cursor.getString(cursor.getColumnIndex("answer20"));
					Qs[i].answer21 = cursor.getString(cursor.getColumnIndex("answer21"));
					Qs[i].answer22 = cursor.getString(cursor.getColumnIndex("answer22"));
					Qs[i].answer23 = cursor.getString(cursor.getColumnIndex("answer23"));
					
					
				
					// i stays in bounds only while the rows returned match the count taken above.
					i++;

			} while (cursor.moveToNext());
			
				}
			
				cursor.close();
				}
		}
	return Qs;
	}
	
	
	/**
	 * Picks 20 ids by a random walk over 1..max and fetches them with one IN query. Example: a
	 * start of 50 and steps of 3 and 2 give (50+3)%101+1 = 54 and (54+2)%101+1 = 57, so each id
	 * moves 2 to 5 past the last; from 99 a step of 4 wraps to 103%101+1 = 3.
	 */
	public FlashCard[] GetRandomFlashFromDataBase() throws IOException {
		
		// Upper bound for ids; the walk only reaches rows with ids in 1..100, whatever the table
		// holds.
		int max = 100;

		int qnumbers = max; 
		
		int array[] = new int[20];
		Random r = new Random();
		
		String qu = "select * from flash where id in (";
		
		// array[0] starts the walk, and the IN list gets array[0] to array[19].
		int randomNumber = r.nextInt( max - 1) + 1;

		array[0] = randomNumber;
		qu = qu + " " + array[0] + " ,";
		
		for (int i = 1 ; i < 20 ; i++ ) {
		
			// max/20 - 1 is 4, so the step drawn is 1 to 4.
			randomNumber = r.nextInt(max/20 - 1) + 1;
		
			// % (max+1) keeps the sum in 0..100 and +1 moves it to 1..101; 101 arises only when
			// the sum is exactly 100, e.g. 96+4, and is clamped to max just below.
			array[i] = (array[i - 1] + randomNumber) % (max +1) + 1;
			
			if (array[i] == 0)
				array[i] ++ ;
			
			if (array[i] > max) {
				array[i] = max;
			}
			
			// The last id closes the list with a parenthesis instead of a comma.
			if ( i < 19 )
			    qu = qu + " " + array[i] + " ,";
			else
				qu = qu + " " + array[i] + " )";
			
			System.out.println("Random Numbers + " + qu);
		}	
		
		    // The array length is fixed at 20: the walk gives 20 distinct ids, which fill it when
		    // the ids 1 to max all exist.
		    qnumbers = 20;
 
		  System.out.println("Random Numbers + " + qu);
		 		
		// Always 20 slots; rows come back in SQLite order, not the order of the IN list, and an id
		// that is repeated or absent from the table yields no row, so its slot stays null.
		FlashCard[] Qs = new FlashCard[qnumbers];
	
		int i = 0;

		if (myDataBase != null ) {
			Cursor cursor =  myDataBase.rawQuery( qu , null);

			if (cursor.moveToFirst()) {
			
				do {
				
	
				Qs[i] = new FlashCard();
				
				Qs[i].id = Integer.parseInt(
						cursor.getString(cursor.getColumnIndex("id")));
				
				Qs[i].question = cursor.getString(cursor.getColumnIndex("question"));
				
				Qs[i].count = Integer.parseInt(
						cursor.getString(cursor.getColumnIndex("count")));
				
				
				Qs[i].topic = cursor.getString(cursor.getColumnIndex("topic"));
				
				Qs[i].flag = Integer.parseInt(
						cursor.getString(cursor.getColumnIndex("flag")));
				
				Qs[i].answer1 = cursor.getString(cursor.getColumnIndex("answer1"));
				Qs[i].answer2 = cursor.getString(cursor.getColumnIndex("answer2"));
				Qs[i].answer3 = cursor.getString(cursor.getColumnIndex("answer3"));
				Qs[i].answer4 = cursor.getString(cursor.getColumnIndex("answer4"));
				Qs[i].answer5 = cursor.getString(cursor.getColumnIndex("answer5"));
				Qs[i].answer6 = cursor.getString(cursor.getColumnIndex("answer6"));
				Qs[i].answer7 = cursor.getString(cursor.getColumnIndex("answer7"));
				Qs[i].answer8 = cursor.getString(cursor.getColumnIndex("answer8"));
				Qs[i].answer9 = cursor.getString(cursor.getColumnIndex("answer9"));
				Qs[i].answer10 = cursor.getString(cursor.getColumnIndex("answer10"));
				Qs[i].answer11 = cursor.getString(cursor.getColumnIndex("answer11"));
				Qs[i].answer12 = cursor.getString(cursor.getColumnIndex("answer12"));
				Qs[i].answer13 = cursor.getString(cursor.getColumnIndex("answer13"));
				Qs[i].answer14 = cursor.getString(cursor.getColumnIndex("answer14"));
				Qs[i].answer15 = cursor.getString(cursor.getColumnIndex("answer15"));
				Qs[i].answer16 = cursor.getString(cursor.getColumnIndex("answer16"));
				Qs[i].answer17 = cursor.getString(cursor.getColumnIndex("answer17"));
				Qs[i].answer18 = cursor.getString(cursor.getColumnIndex("answer18"));
				Qs[i].answer19 = cursor.getString(cursor.getColumnIndex("answer19"));
				Qs[i].answer20 = cursor.getString(cursor.getColumnIndex("answer20"));
				Qs[i].answer21 = cursor.getString(cursor.getColumnIndex("answer21"));
				Qs[i].answer22 = cursor.getString(cursor.getColumnIndex("answer22"));
				Qs[i].answer23 = cursor.getString(cursor.getColumnIndex("answer23"));
				
				i++;

			} while (cursor.moveToNext());
		}
		
		cursor.close();
		}
		
		
		System.out.println(" Qs.length " +  Qs.length);
		return Qs;
	}
	
	
	/**
	 * A flag of 1 sets it; any other value clears it to 0. Returns 1 when the statement was sent
	 * and 0 when the database is closed, with no check that a row with that id exists.
	 */
	public int updateFlagFlash(int id, int flag) throws IOException {
		int result = 1;
		
		if (myDataBase != null ) {
			
			Cursor mCount;
			
			if ( flag == 1 )
			 mCount= myDataBase.rawQuery("update flash set flag = 1 where id =" + id, null);
			else
				 mCount= myDataBase.rawQuery("update flash set flag = 0 where id =" + id, null);
				
				// rawQuery does not run the statement until the cursor is moved, so this
				// moveToFirst is what executes the UPDATE.
				mCount.moveToFirst();
				mCount.close();
			
			}
			
		else {
			result = 0;
		}
		
	
		return result;
			
	}
	
	
	
	public int getNoQuestions() throws IOException {
		int count = 0;
		
		if (myDataBase != null ) {
			Cursor mCount= myDataBase.rawQuery("select count(*) from questionstore", null);
			mCount.moveToFirst();
			count= mCount.getInt(0);
			mCount.close();
		
		}
		
		
		
		return count;
			
	}
	

public int getNoQuestionsWithFlag() throws IOException {
	int count = 0;
	
	if (myDataBase != null ) {
		Cursor mCount= myDataBase.rawQuery("select count(*) from questionstore where flag=1", null);
		mCount.moveToFirst();
		count= mCount.getInt(0);
		mCount.close();
	
	}
	
	
	
	return count;
		
}
	
	/**
	 * Same random walk as GetRandomFlashFromDataBase, but bounded by the row count instead of 100.
	 * Needs at least 40 rows: below that qnumbers/20 - 1 is 0 or less and nextInt throws
	 * IllegalArgumentException; it also throws on a closed database, since the count is then 0 and
	 * nextInt gets -1.
	 */
	public QuestionData[] GetRandomQuestionsFromDataBase() throws IOException {
		
 		int qnumbers = getNoQuestions();
 		
 		int max = qnumbers - 1; 
  
			int array[] = new int[20];
 
			Random r = new Random();
			
 		String qu = "select * from questionstore where id in (";
 		
 		// Start id is 1 to qnumbers-1; e.g. 100 rows give 1..99 and steps of 1..4, exactly as the
 		// flash version.
 		int randomNumber = r.nextInt( max ) + 1;
  
 		array[0] = randomNumber;
 		qu = qu + " " + array[0] + " ,";
 		
 		for (int i = 1 ; i < 20 ; i++ ) {
 		
 			randomNumber = r.nextInt(qnumbers/20 - 1) + 1;
 		
 			array[i] = (array[i - 1] + randomNumber) % (qnumbers +1) + 1;
 			
 			if (array[i] == 0)
 				array[i] ++ ;
 			
 			if (array[i] > qnumbers) {
 				array[i] = qnumbers;
 			}
 			
  			if ( i < 19 )
 			    qu = qu + " " + array[i] + " ,";
 			else
 				qu = qu + " " + array[i] + " )";
 			
 			System.out.println("Random Numbers + " + qu);
 		}	
 		
 		    qnumbers = 20;
  
 		  System.out.println("Random Numbers + " + qu);
 		 		
 		QuestionData[] Qs = new QuestionData[qnumbers];
 	
 		int i = 0;

 		if (myDataBase != null ) {
 			Cursor cursor =  myDataBase.rawQuery( qu , null);

 			if (cursor.moveToFirst()) {
 			
 				do {
 				
 	
 				Qs[i] = new QuestionData();
 				
 				Qs[i].id = Integer.parseInt(
 						cursor.getString(cursor.getColumnIndex("id")));
 				
 				Qs[i].question = cursor.getString(cursor.getColumnIndex("question"));
 				
 				Qs[i].option1 = cursor.getString(cursor.getColumnIndex("option1"));
 				
 				Qs[i].option2 = cursor.getString(cursor.getColumnIndex("option2"));
 				
 				Qs[i].option3 = cursor.getString(cursor.getColumnIndex("option3"));
 				
 				Qs[i].option4 = cursor.getString(cursor.getColumnIndex("option4"));
 				
 				// correct and flag are parsed from text, so the same NumberFormatException rule as
 				// for id applies.
 				Qs[i].correct = Integer.parseInt(
 						cursor.getString(cursor.getColumnIndex("correct")));

 				Qs[i].flag = Integer.parseInt(
 						cursor.getString(cursor.getColumnIndex("flag")));
 				
 				i++;

 			} while (cursor.moveToNext());
 		}
 		
 		cursor.close();
 		}
 		
 		return Qs;
	}
	
	

	/**
	 * type 1 keeps only flagged rows; returns null when that count is 0 or the database is closed.
	 */
	public QuestionData[] GetQuestionsFromDataBase(int type) throws IOException {
		int qnumbers = getNoQuestions();
		
		if ( type == 1)
			qnumbers = getNoQuestionsWithFlag();
		
		
		QuestionData[] Qs = null;
		
		if ( qnumbers > 0) { 
	
			Qs = new QuestionData[qnumbers];
		
			int i = 0;
			
			if (myDataBase != null ) {
								
				Cursor cursor =  myDataBase.rawQuery("select * from questionstore", null);
				
				if ( type == 1) {
					cursor.close();
					cursor = myDataBase.rawQuery("select * from questionstore where flag=1", null);
				}

				if (cursor.moveToFirst()) {
				
					do {
					
		
					Qs[i] = new QuestionData();
					
					Qs[i].id = Integer.parseInt(
							cursor.getString(cursor.getColumnIndex("id")));
					
					Qs[i].question = cursor.getString(cursor.getColumnIndex("question"));
					
					Qs[i].option1 = cursor.getString(cursor.getColumnIndex("option1"));
					
					Qs[i].option2 = cursor.getString(cursor.getColumnIndex("option2"));
					
					Qs[i].option3 = cursor.getString(cursor.getColumnIndex("option3"));
					
					Qs[i].option4 = cursor.getString(cursor.getColumnIndex("option4"));
					
					Qs[i].correct = Integer.parseInt(
							cursor.getString(cursor.getColumnIndex("correct")));

					Qs[i].flag = Integer.parseInt(
							cursor.getString(cursor.getColumnIndex("flag")));
					
					i++;

			} while (cursor.moveToNext());
		}
		
		cursor.close();
		}

		}
		
		return Qs;
	}
	
	
	public int updateCorrect(int id, int value) throws IOException {
		int i = 0;
	
		if (myDataBase != null ) {
			
			// value and id are joined into the SQL text, and the moveToFirst below is what runs
			// the UPDATE; returns 1 once it ran and 0 when the database is closed.
			Cursor mCount= myDataBase.rawQuery("update questionstore set correct = " + value + " where id =" + id, null);
			System.out.println("update questionstore set correct = " + value + " where id =" + id);
			mCount.moveToFirst();
			mCount.close();
			i=1;
			}
			
		else {
			i = 0;
		}
		
	
		return i;
			
	}
	
	public int updateFlag(int id, int flag) throws IOException {
		int result = 1;
		
		if (myDataBase != null ) {
			
			Cursor mCount;
			
			if ( flag == 1 )
			 mCount= myDataBase.rawQuery("update questionstore set flag = 1 where id =" + id, null);
			else
				 mCount= myDataBase.rawQuery("update questionstore set flag = 0 where id =" + id, null);
				
				mCount.moveToFirst();
				mCount.close();
			
			}
			
		else {
			result = 0;
		}
		
	
		return result;
			
	}
 
	  
	  /**
	   * Left empty: the tables queried here come from the asset copy, not from this helper's own
	   * database.
	   */
	  @Override
	public void onCreate(SQLiteDatabase db) { 
	         
	} 
	  
	  @Override
	  public void close(){
		  // Closes the helper-managed database first, then the direct handle; nulling myDataBase
		  // turns later calls into their closed-database results.
		  super.close();
		  System.out.println("Database closed");
		  if(myDataBase != null){
			  myDataBase.close();
		      myDataBase = null;
		  }
	  
	}

	/**
	 * Empty: the version passed to super is fixed at 1, and a new asset reaches a device only
	 * where DB_FULLPATH does not yet exist.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
	         
	}  

}
