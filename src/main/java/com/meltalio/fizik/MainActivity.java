/*
 * Runs a physics reference screen built on a TabHost with eleven tab pages. The pages hold chapter
 * buttons that load formula images, a metric-prefix converter, unit converters for temperature,
 * length, speed and pressure, colour and background settings, and a report dialog. onCreate looks
 * up every view, builds the tabs and long-lived dialogs, loads saved colours and attaches all
 * listeners. After that, listeners talk to each other only through activity fields, such as the
 * prefix indices st1/st2, the 1-based unit codes get_temp, get_path, get_speed and get_bar, and
 * the colour indices. Arithmetic for the unit converters is delegated to the konv_* objects, whose
 * result fields are read back after each konvekt call. Colour choices persist in a private
 * SharedPreferences file, and MyAsyncTask posts the report answer over HTTP.
 */
package com.meltalio.fizik;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Every field below is filled in onCreate, and the listeners read them directly. No handler or
 * helper such as screen or get_col may run before the findViewById block has assigned the views it
 * touches.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * exit, golos, konv1, konv2, res_in, result and color_set_text are built once in onCreate and
	 * shown many times. path, speed, temp and bar_b are rebuilt from scratch on every alerts call.
	 */
	AlertDialog.Builder exit, temp, golos, result, res_in, color_set, color_set_text, konv1, konv2, path, speed, bar_b;
	EditText iz, temp_s, path_s, speed_s, bar_s;
	Button stk1, stk2, konvekt, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, bt10, bt11, bt12, bt13, bt14, bt15, bt22, bt24, bt25;
	Button bt26, bt23_konv, stkr, bt_col_fon, bt_col_fon_def, bt_col_text, bt_col_text_def, bt_bar_CN, bt_save_setting;
	Button IB1, IB2, IB3, IB4, IB5, IB6, IB7, back, setting_show, bt_konv_temp, bt_temp_CN, bt_konvekt_temp, bt_konv_speed; 
	Button bt_speed_CN, bt_konvekt_speed, bt_konv_path, bt_path_CN, bt_konvekt_path, bt_konv_bar, bt_konvekt_bar;
	Button bt_step_bar, bt_avtor_bar;
	TextView tx1, tx2, tx3, tx4, tx5, tx6, tx7, tx8, tx9, tx10, tx11, tx12, tx13, tx14, tx15, tx16, tx17, tx18, glava, otv, ssilki;
	TextView kelv, cels, far, killo, metr, deci, santi, milli, fut, duym, millya, kms, ms, kmh, mph, speed_in_air, speed_in_vaccum, bar;
	TextView pascal, atm, mm, otvet_temp;
	LinearLayout lin1;
	ImageView form, zakon;
	Display display;
	/**
	 * st1 and st2 are indices into krat, with 100 meaning no prefix has been picked yet. step1 and
	 * step2 are the powers of ten that krat_stolb derives from them. get_temp, get_path, get_speed
	 * and get_bar are 1-based indices into the matching *_setting arrays and stay 0 until a unit
	 * is chosen.
	 */
	int s1, st1, st2, step1, step2, rand, get_temp, get_path, get_speed, get_bar;
	/**
	 * The order matters: krat_stolb maps index i to the exponent 3*(i-6). Index 0 gives -18, index
	 * 6 (no prefix) gives 0, and index 12 gives 18.
	 */
	String[] krat = { "Атто", "Фемто", "Пико", "Нано", "Микро", "Милли", "(нет окончания)", "Кило", "Мега", "Гига",
			"Тера", "Пета", "Экса" };
	double otvet;
	NumberFormat format;
	TabWidget tab;
	TabsAdapter mTabsAdapter;
	ViewPager mViewPager;
	TabHost tabs;
	/**
	 * This field is named like the class, so later code must spell the class out as
	 * android.graphics.Shader.
	 */
	Shader.TileMode Shader;
	/**
	 * Each converter object lives as long as the activity. Every konvekt call overwrites its
	 * public result fields, which the click handlers read right afterwards.
	 */
	konv_temp konv_temp = new konv_temp();
	konv_path konv_path = new konv_path();
	konv_speed konv_speed = new konv_speed();
	konv_bar konv_bar = new konv_bar();

	/**
	 * These defaults equal the getInt fallbacks in onCreate, so a first run uses background index
	 * 9 and text colour index 12.
	 */
	int get_color = 9;
	int get_color_text = 12;
	int set_color, set_color_text;
	Random ran = new Random();
	/**
	 * str holds the report choice as item+1 (1 or 2, 0 if nothing was picked). yes and no are the
	 * flags MyAsyncTask sends.
	 */
	int stm, str, yes = 0, no = 0;
	Context context;
	int mode = 0;
	/**
	 * Holds the numeric tag of the most recently clicked chapter or background button.
	 */
	int knopka;
	String[] chooseres = { "Да", "Нет" };
	String[] color = { "Черный", "Белый", "Кирпичный", "Красный", "Мандариновый", "Коричневый", "Жёлтый", "Хаки", "Зеленый",
			"Травяной", "Изумрудный", "Бирюзовый", "Джинсовый", "Фиолетовый", "Розовый", "Аметистовый" };
	String[] path_setting = { "Киллометр", "Метр", "Дециметр", "Сантиметр", "Миллиметр", "Фут", "Миля", "Дюйм" };
	String[] speed_setting = { "Км/c", "М/с", "км/ч", "милль/ч", "скорость в воздухе", "скорость в вакуме" };
	String[] temp_setting = { "Кельвины", "Цельсии" };
	String[] bar_setting = { "Бар", "Паскаль", "Атмосфер", "мм.рт.столба" };
    /**
     * Output slot of get_col_text: callers run get_col_text and then read this field.
     */
    int color_r;
    
	/**
	 * Indexed by a chapter button's tag minus one, so tag 1 shows the first entry and tag 18 shows
	 * the last (blank) entry.
	 */
	String[] glav = { "Кинематика",//(1)
			"Механика",//(2)
			"Молекулярная физика",//(3)
			"Основы термодинамики",//(4)
			"Электростатика",//(5)
			"Постоянный ток",//(6)
			"Электромагнитные колебания",//(7)
			"Магнитное поле",//(8)
			"Оптика",//(9)
			"Квантовая физика",//(10)
			"Механические колебания",//(11)
			"Константы",//(12)
			"Физика жидкостей и твердых тел",//(13)
			"СИ", "Схемы", "Переменные", "Конвертер", " " };

	/**
	 * Name of the private SharedPreferences file that holds the color_fon and color_text keys.
	 */
	String FileSetting = "set";
	SharedPreferences setting;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, otherwise every lookup
		// returns null.
		setContentView(R.layout.activity_main);

		// назначение id кнопкам
		bt1 = (Button) findViewById(R.id.button1);
		bt2 = (Button) findViewById(R.id.button2);
		bt3 = (Button) findViewById(R.id.button3);
		bt4 = (Button) findViewById(R.id.button4);
		bt5 = (Button) findViewById(R.id.button5);
		bt6 = (Button) findViewById(R.id.button6);
		bt7 = (Button) findViewById(R.id.button7);
		bt8 = (Button) findViewById(R.id.button8);
		bt9 = (Button) findViewById(R.id.button9);
		bt10 = (Button) findViewById(R.id.button10);
		bt26 = (Button) findViewById(R.id.button26);
		bt13 = (Button) findViewById(R.id.button13);
		bt14 = (Button) findViewById(R.id.button14);
		bt15 = (Button) findViewById(R.id.button15);
		stk1 = (Button) findViewById(R.id.button17);
		stk2 = (Button) findViewById(R.id.button18);
		konvekt = (Button) findViewById(R.id.button19);
		stkr = (Button) findViewById(R.id.button21);
		bt22 = (Button) findViewById(R.id.button22);
		bt23_konv = (Button) findViewById(R.id.button23);
		bt24 = (Button) findViewById(R.id.button24);
		bt25 = (Button) findViewById(R.id.button25);
		bt_col_fon = (Button) findViewById(R.id.button_col_fon);
		bt_col_fon_def = (Button) findViewById(R.id.button_col_fon_def);
		bt_col_text = (Button) findViewById(R.id.button_col_text);
		bt_col_text_def = (Button) findViewById(R.id.button_col_text_def);
		bt_save_setting = (Button) findViewById(R.id.button_save_setting);
		setting_show = (Button) findViewById(R.id.button_settting_but);
		bt_konvekt_path = (Button) findViewById(R.id.button_konvekt_path);
		bt_path_CN = (Button) findViewById(R.id.button_konvekt_path_CN);
		bt_speed_CN = (Button) findViewById(R.id.button_konvekt_speed_CN);
		bt_konvekt_speed = (Button) findViewById(R.id.button_konvekt_speed);
		bt_temp_CN = (Button) findViewById(R.id.button_konvekt_temp_CN);
		bt_konvekt_temp = (Button) findViewById(R.id.button_konvekt_temp);
		bt_konv_temp = (Button) findViewById(R.id.button_konv_temp_bt);
		bt_konv_speed = (Button) findViewById(R.id.button_konv_speed_bt);
		bt_konv_path = (Button) findViewById(R.id.button_konv_path_bt);
		bt_bar_CN = (Button) findViewById(R.id.button_konvekt_bar_CN);
		bt_konvekt_bar = (Button) findViewById(R.id.button_konvekt_bar);
		bt_konv_bar = (Button) findViewById(R.id.button_konv_bar_bt);
		bt_step_bar = (Button) findViewById(R.id.button_konv_step_bt);
		bt_avtor_bar = (Button) findViewById(R.id.button_avtor_but);
		// The platform ids android.R.id.tabs and android.R.id.tabhost are required, because
		// TabHost.setup() searches for its widget and content by exactly those ids.
		tab = (TabWidget) findViewById(android.R.id.tabs);
		tabs = (TabHost) findViewById(android.R.id.tabhost);

		IB1 = (Button) findViewById(R.id.button_stile_fevral_23);
		IB2 = (Button) findViewById(R.id.button_stile_formuli);
		IB3 = (Button) findViewById(R.id.button_stile_koja);
		IB4 = (Button) findViewById(R.id.button_stile_matrica);
		IB5 = (Button) findViewById(R.id.button_stile_polosi);
		IB6 = (Button) findViewById(R.id.button_stile_p_127);
		IB7 = (Button) findViewById(R.id.button_stile_grepx);
		form = (ImageView) findViewById(R.id.imageView1);
		zakon = (ImageView) findViewById(R.id.imageView2);
		// ---------------------------------------------------------------------------------
		// text
		glava = (TextView) findViewById(R.id.textView2);
		otv = (TextView) findViewById(R.id.textView6);
		ssilki = (TextView) findViewById(R.id.textView14);	
		kelv = (TextView) findViewById(R.id.textView_otvet_temp_kelv);
		cels = (TextView) findViewById(R.id.textView_otvet_temp_cels);
		far = (TextView) findViewById(R.id.textView_otvet_temp_far);
		killo = (TextView) findViewById(R.id.textView_otvet_path_killometr);
		metr = (TextView) findViewById(R.id.textView_otvet_path_metr);
		deci = (TextView) findViewById(R.id.textView_otvet_path_deci);
		santi = (TextView) findViewById(R.id.textView_otvet_path_santi);
		milli = (TextView) findViewById(R.id.textView_otvet_path_milli);
		fut = (TextView) findViewById(R.id.textView_otvet_path_fut);
		duym = (TextView) findViewById(R.id.textView_otvet_path_duym);
		millya = (TextView) findViewById(R.id.textView_otvet_path_milya);
		kms = (TextView) findViewById(R.id.textView_otvet_speed_kms);
		ms = (TextView) findViewById(R.id.textView_otvet_speed_ms);
		kmh = (TextView) findViewById(R.id.textView_otvet_speed_kmh);
		mph = (TextView) findViewById(R.id.textView_otvet_speed_mph);
		speed_in_air = (TextView) findViewById(R.id.textView_otvet_speed_in_air);
		speed_in_vaccum = (TextView) findViewById(R.id.textView_otvet_speed_in_vaccum);
		bar = (TextView) findViewById(R.id.textView_otvet_bar_bar);
		pascal = (TextView) findViewById(R.id.textView_otvet_bar_pascal);
		atm = (TextView) findViewById(R.id.textView_otvet_bar_atm);
		mm = (TextView) findViewById(R.id.textView_otvet_bar_mm);
		tx1 = (TextView) findViewById(R.id.textView_xx1);
		tx2 = (TextView) findViewById(R.id.textView_xx2);
		tx3 = (TextView) findViewById(R.id.textView_xx3);
		tx4 = (TextView) findViewById(R.id.textView_xx4);
		tx5 = (TextView) findViewById(R.id.textView_xx5);
		tx6 = (TextView) findViewById(R.id.textView_xx6);
		tx7 = (TextView) findViewById(R.id.textView_xx7);
		tx8 = (TextView) findViewById(R.id.textView_xx8);
		tx9 = (TextView) findViewById(R.id.textView_xx9);
		tx10 = (TextView) findViewById(R.id.textView_x10);
		tx11 = (TextView) findViewById(R.id.textView_x11);
		tx12 = (TextView) findViewById(R.id.textView_x12);
		tx13 = (TextView) findViewById(R.id.textView_x13);
		tx14 = (TextView) findViewById(R.id.textView_x14);
		tx15 = (TextView) findViewById(R.id.textView_x15);
		tx16 = (TextView) findViewById(R.id.textView_x16);
		tx17 = (TextView) findViewById(R.id.textView_x17);
		tx18 = (TextView) findViewById(R.id.textView_x18);
		// -----------------------------------------------------------------------------------------------------
		// layout
		lin1 = (LinearLayout) findViewById(R.id.lin2);
		// edittext
		iz = (EditText) findViewById(R.id.editText1);
		temp_s = (EditText) findViewById(R.id.editText1_temp);
		path_s = (EditText) findViewById(R.id.editText1_path);
		speed_s = (EditText) findViewById(R.id.editText1_speed);
		bar_s = (EditText) findViewById(R.id.editText1_bar);
		// -------------------------------------------------------------------------------------------------------------
		// вкладки
		tabs.setup();

		TabHost.TabSpec spec;
		// Tabs are added in this fixed order, so tag1 through tag11 become indices 0 through 10.
		// Every setCurrentTab call and the onBackPressed switch depend on that order; for example,
		// index 4 is tag5, the converter menu.
		spec = tabs.newTabSpec("tag1");
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mTabsAdapter = new TabsAdapter(this, tabs, mViewPager);
		spec.setContent(R.id.tab1);
		spec.setIndicator("содержание");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag2");
		spec.setContent(R.id.tab2);
		spec.setIndicator("формулы");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag3");
		spec.setContent(R.id.tab3);
		spec.setIndicator("конвектор");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag4");
		spec.setContent(R.id.tab4);
		spec.setIndicator("настройки");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag5");
		spec.setContent(R.id.tab5);
		spec.setIndicator("меню конвектора");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag6");
		spec.setContent(R.id.tab6);
		spec.setIndicator("меню конвектора");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag7");
		spec.setContent(R.id.tab7);
		spec.setIndicator("меню конвектора");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag8");
		spec.setContent(R.id.tab8);
		spec.setIndicator("меню конвектора");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag9");
		spec.setContent(R.id.tab9);
		spec.setIndicator("меню конвектора");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag10");
		spec.setContent(R.id.tab10);
		spec.setIndicator("меню конвектора");
		tabs.addTab(spec);

		spec = tabs.newTabSpec("tag11");
		spec.setContent(R.id.tab11);
		spec.setIndicator("меню конвектора");
		tabs.addTab(spec);

		tabs.setCurrentTab(0);

		// -------------------------------------------------------------------------------------------------------------
		// настройка фона и текста на форме
		setting = getSharedPreferences(FileSetting, MODE_PRIVATE);		
		get_color = setting.getInt("color_fon", 9);
		get_color_text = setting.getInt("color_text", 12);
		// get_col_text must run before the next two lines, because they read the color_r value it
		// leaves behind.
		get_col_text(get_color_text);
		bt_col_text_def.setBackgroundColor(color_r);
		glava.setTextColor(color_r);		
		// Decodes and tiles the saved background onto lin1, which has already been looked up
		// above.
		get_col(get_color);
		// linkify text
		Linkify.addLinks(ssilki, Linkify.ALL);
		// 100 is the "not chosen" marker that the konvekt handler checks before converting.
		st1 = 100;
		st2 = 100;
		display = getWindowManager().getDefaultDisplay();
		Log.d("eprst", display.getWidth() + "x" + display.getHeight());
		// Gives each chapter button a 255 by 60 pixel layout size and sets text size 0 on tx1 to
		// tx17, then removes those text views from lin1.
		screen(255, 0, 60);

		// ---------------------------------------------------------------------------------
		// окна
		context = this;
		// Plain exit confirmation. "ДА" kills the process, and "НЕТ" only closes the dialog.
		exit = new AlertDialog.Builder(context);
		exit.setTitle("Завершение работы");
		exit.setMessage("Выйти?");
		exit.setPositiveButton("ДА", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// System.exit ends the whole process, not just this activity, so onPause and
				// onDestroy get no chance to run.
				System.exit(0);
			}
		});
		exit.setNegativeButton("НЕТ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		// при выходе иногда предлагаем оценить приложение
		golos = new AlertDialog.Builder(context);
		golos.setTitle("Проголосовать");
		golos.setMessage("Вам понравилось приложение? Проголосовать?");
		golos.setPositiveButton("ДА", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {				
				// Opens the store page through golos(). Unlike the other button, this one does not
				// exit the process.
				golos();
			}
		});
		golos.setNegativeButton("ВЫХОД", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				System.exit(0);	    	             
			}
		});
		
		konv1 = new AlertDialog.Builder(context);
		// Because the dialog is not cancelable, only "Назад" closes it. A tap on an item takes
		// effect at once, without any confirm button.
		konv1.setTitle("Конвектировать из ").setCancelable(false).setNeutralButton("Назад", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).setSingleChoiceItems(krat, -1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				st1 = item;
				// For example, picking index 7 stores st1 = 7 and labels the button "Кило-".
				stk1.setText(krat[st1] + "-");
			}
		});

		konv2 = new AlertDialog.Builder(context);
		konv2.setTitle("Конвектировать в ").setCancelable(false).setNeutralButton("Назад", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).setSingleChoiceItems(krat, -1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				st2 = item;
				stk2.setText(krat[st2] + "-");
			}
		});

		// "Отправить отчёт" only opens the result dialog; nothing is sent until that dialog is
		// confirmed.
		res_in = new AlertDialog.Builder(context);
		res_in.setTitle("Внимание!").setCancelable(false)
				.setMessage("Внимание, модуль находится в стадии бета-тестирования, поэтому не гарантируется правильный результат. Если у вас есть желания отправить отчет о работе конвектора, то нажмите ниже кнопку отправить отчёт и выберите в форме: согласны вы с результатом или нет и нажмите отправить. Внимание, во время отправки ответа у вас должен быть включен интернет. Данные попадут ко мне на сервер для оценки работы модуля. Приятного счёта))")
				.setNeutralButton("Назад", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				}).setPositiveButton("Отправить отчёт", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						result.show();//диалог "результат совпадает с вашим ответом?"
					}
				});

		// Collects the user's yes or no answer and, on confirm, sends it in the background.
		result = new AlertDialog.Builder(context);
		result.setTitle("Результат совпадает с вашим ответом??").setCancelable(false)
				.setNeutralButton("Назад", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				}).setPositiveButton("Подтвердить", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// If no item was picked since start, str is still 0. In that case yes and
						// no keep their earlier values (0 and 0 at first), and the task still
						// sends them.
						if (str == 1) {
							yes = 1;
							no = 0;
						}
						if (str == 2) {
							yes = 0;
							no = 1;
						}
						// A new task is created on each confirm, because one AsyncTask instance
						// can be executed only once.
						new MyAsyncTask().execute();//запускаем поток(отправляем данные на сервер)
					}
				}).setSingleChoiceItems(chooseres, -1, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						// Shifts to 1-based so that 0 can mean "no choice": "Да" (item 0) gives 1
						// and "Нет" gives 2.
						str = item + 1;
					}
				});
		// цвет текста
		color_set_text = new AlertDialog.Builder(context);
		color_set_text.setTitle("Выберите цвет").setCancelable(false).setNeutralButton("Назад", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).setSingleChoiceItems(color, -1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				get_color_text = item;
				get_col_text(get_color_text);
				// Copies the colour out of color_r straight away, because the next get_col_text
				// call will overwrite it.
				set_color_text = color_r;
				bt_col_text_def.setBackgroundColor(color_r);
				glava.setTextColor(set_color_text);
			}
		});

		setting_show.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tabs.setCurrentTab(3);
			}

		});

		// Persists only the text colour. The background index is saved separately by the
		// background buttons.
		bt_save_setting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				save_setting(2);
			}
		});

		// Switches to index 9 (tag10), which holds the background pages.
		bt_col_fon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tabs.setCurrentTab(9);
			}
		});
		bt_col_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				color_set_text.show();
			}
		});
		// ---------------------------------------------------------------------------------------
		// конвертер
		stk1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				konv1.show();
			}
		});
		stk2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				konv2.show();
			}
		});

		konvekt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Checks run in this order: an empty field gives err(1), then an unpicked prefix
				// on either side gives err(2), and a non-integer value gives err(1) from the catch
				// below.
				if (iz.getText().toString().length() != 0) {
					if (st1 != 100 && st2 != 100) {
						// Must run before the power is computed, because it converts st1 and st2
						// into step1 and step2.
						krat_stolb();
						// Only whole numbers in int range parse here; anything else shows err(1).
						try {
							s1 = Integer.parseInt(iz.getText().toString());
						} catch (NumberFormatException e) {
							err(1);
							return;
						}
						// степени, шаги
						if (st1 == st2) {
							// When both prefixes are the same, the value is shown unchanged, e.g.
							// 5 Мега to Мега gives 5.
							otvet = s1;
						} else {
							if (st1 < st2 || st1 > st2) {
								// s1 is widened to double, so the product cannot overflow int. For
								// example, 5 Кило (step1 = 3) to Милли (step2 = -3) gives 5 * 10^6
								// = 5000000, and the reverse gives 5 * 10^-6.
								otvet = s1 * Math.pow(10, (step1 - step2));// поиск
																			// степени,
																			// множителя,
																			// делителя
							}
						}

						// Without grouping, up to 52 fraction digits are printed and trailing
						// zeros are dropped. So 5000000.0 prints as "5000000" and 5e-6 prints as
						// "0.000005", never in exponent form.
						format = new DecimalFormat("#.####################################################");
						// Index 6 is the no-prefix entry. The two branches differ only by a
						// trailing space.
						if (st2 != 6) {
							otv.setText("Ответ: " + format.format(otvet));
						} else {
							otv.setText("Ответ: " + format.format(otvet) + " ");
						}
					} else {
						err(2);
					}
				} else {
					err(1);
				}

			}
		});
		// Opens the beta warning, which in turn can lead to the report dialog.
		stkr.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				res_in.show();//открываем диалог отправки результата
			}
		});
		bt23_konv.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				tabs.setCurrentTab(4);
			}
		});

		bt_konv_temp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tabs.setCurrentTab(5);
			}
		});

		// Opens the temperature unit chooser, which sets get_temp and the button label.
		bt_temp_CN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				alerts(3);
			}
		});
		bt_konvekt_temp.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Same flow as the other unit converters: empty text gives err(4); otherwise the
				// value is parsed, passed with the unit code, and the result fields are shown.
				if (temp_s.getText().toString().length() != 0) {
					try {
						// get_temp is passed as stored, so it is 0 if no unit was picked. On a
						// parse error the early return leaves the previous results on screen.
						konv_temp.konvekt(Integer.parseInt(temp_s.getText().toString()), get_temp);
					} catch (NumberFormatException e) {
						err(4);
						return;
					}
					// The results are read from konv_temp's fields only after konvekt has refilled
					// them.
					format = new DecimalFormat("#.####################################################");
					kelv.setText(format.format(konv_temp.kelv) + " К");
					cels.setText(format.format(konv_temp.cels) + " C");
				} else {
					err(4);
				}
			}
		});

		bt_konvekt_path.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (path_s.getText().toString().length() != 0) {
					try {
						// The 1-based path unit code goes in, and all eight length fields of
						// konv_path are read back below.
						konv_path.konvekt(Integer.parseInt(path_s.getText().toString()), get_path);
					} catch (NumberFormatException e) {
						err(4);
						return;
					}
					format = new DecimalFormat("#.####################################################");
					killo.setText(format.format(konv_path.killo) + " км");
					metr.setText(format.format(konv_path.metr) + " м");
					deci.setText(format.format(konv_path.deci) + " дм");
					santi.setText(format.format(konv_path.santi) + " см");
					milli.setText(format.format(konv_path.milli) + " мм");
					fut.setText(format.format(konv_path.fut) + " фут");
					duym.setText(format.format(konv_path.duym) + " дюйм");
					millya.setText(format.format(konv_path.millya) + " миля");
				} else {
					err(4);
				}
			}
		});

		bt_path_CN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alerts(1);
			}
		});
		bt_konvekt_speed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (speed_s.getText().toString().length() != 0) {
					try {
						// The 1-based speed unit code goes in, and all six speed fields of
						// konv_speed are shown below.
						konv_speed.konvekt(Integer.parseInt(speed_s.getText().toString()), get_speed);
					} catch (NumberFormatException e) {
						err(4);
						return;
					}
					format = new DecimalFormat("#.####################################################");
					kms.setText(format.format(konv_speed.kms) + " км/с");
					ms.setText(format.format(konv_speed.ms) + " м/с");
					kmh.setText(format.format(konv_speed.kmh) + " км/ч");
					mph.setText(format.format(konv_speed.mph) + " милль/ч");
					speed_in_air.setText(format.format(konv_speed.speed_in_air) + "м/с(воздух)");
					speed_in_vaccum.setText(format.format(konv_speed.speed_in_vaccum) + "м/с(вакккум)");
				} else {
					err(4);
				}
			}
		});

		bt_speed_CN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alerts(2);
			}
		});

		bt_konv_speed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tabs.setCurrentTab(7);
			}
		});

		bt_konv_path.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tabs.setCurrentTab(6);
			}
		});

		bt_konvekt_bar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (bar_s.getText().toString().length() != 0) {
					try {
						// The 1-based pressure unit code goes in, and the four pressure fields of
						// konv_bar are shown below.
						konv_bar.konvekt(Integer.parseInt(bar_s.getText().toString()), get_bar);
					} catch (NumberFormatException e) {
						err(4);
						return;
					}
					format = new DecimalFormat("#.####################################################");
					bar.setText(format.format(konv_bar.bar) + " бар");
					pascal.setText(format.format(konv_bar.pascal) + " П");
					atm.setText(format.format(konv_bar.atm) + " атм");
					mm.setText(format.format(konv_bar.mm) + " мм/рт.с");
				} else {
					err(4);
				}
			}
		});

		bt_bar_CN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				alerts(4);
			}
		});

		bt_konv_bar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tabs.setCurrentTab(8);
			}
		});

		// Index 2 is tag3, the prefix converter page.
		bt_step_bar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				tabs.setCurrentTab(2);
			}
		});

		bt_avtor_bar.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Index 10 is tag11, the last page added.
				tabs.setCurrentTab(10);
			}
		});
		// выбор фона: номер фона хранится в теге кнопки
		View.OnClickListener ImageButton_Click = new View.OnClickListener() {
			public void onClick(View v) {

				knopka = Integer.valueOf(v.getTag().toString());
				get_color = knopka;
				// Applies the chosen background and saves it at once. save_setting also shows a
				// toast and already returns to tab 0, so the following switch changes nothing.
				get_col(knopka);
				save_setting(1);
				tabs.setCurrentTab(0);
			}
		};
		IB1.setOnClickListener(ImageButton_Click);
		IB2.setOnClickListener(ImageButton_Click);
		IB3.setOnClickListener(ImageButton_Click);
		IB4.setOnClickListener(ImageButton_Click);
		IB5.setOnClickListener(ImageButton_Click);
		IB6.setOnClickListener(ImageButton_Click);
		IB7.setOnClickListener(ImageButton_Click);
		// -----------------------------------------------------------------------------------------------------------
		// переход по кнопкам
		View.OnClickListener Button_Click = new View.OnClickListener() {
			public void onClick(View v) {

				knopka = Integer.valueOf(v.getTag().toString());

				// Each case sets the formula image, and setImageResource(0) clears the laws image.
				// Tag 17 has no case, so it changes only the title and leaves the images from the
				// previous chapter.
				switch (knopka) {
				case 1:
					form.setImageResource(R.drawable.kinematica);
					zakon.setImageResource(0);
					break;
				case 2:
					form.setImageResource(R.drawable.mechanika);
					zakon.setImageResource(R.drawable.zakon_mech);
					break;
				case 3:
					form.setImageResource(R.drawable.molekular);
					zakon.setImageResource(R.drawable.zakon_molekular);
					break;
				case 4:
					form.setImageResource(R.drawable.osnovi_termodinamic);
					zakon.setImageResource(R.drawable.zakon_molekular);
					break;
				case 5:
					form.setImageResource(R.drawable.electrostat);
					zakon.setImageResource(R.drawable.zakon_electr);
					break;
				case 6:
					form.setImageResource(R.drawable.postoyan_electr_tok);
					zakon.setImageResource(0);
					break;
				case 7:
					form.setImageResource(R.drawable.electr_koleb);
					zakon.setImageResource(0);
					break;
				case 8:
					form.setImageResource(R.drawable.magnit_pole);
					zakon.setImageResource(R.drawable.zakon_electr);
					break;
				case 9:
					form.setImageResource(R.drawable.optika);
					zakon.setImageResource(R.drawable.zakon_optika);
					break;
				case 10:
					form.setImageResource(R.drawable.kvant);
					zakon.setImageResource(0);
					break;
				case 11:
					form.setImageResource(R.drawable.mechanic_koleb);
					zakon.setImageResource(0);
					break;
				case 12:
					form.setImageResource(R.drawable.konst);
					zakon.setImageResource(0);
					break;
				case 13:
					form.setImageResource(R.drawable.mechanic_jid);
					zakon.setImageResource(0);
					break;
				case 14:
					form.setImageResource(R.drawable.cn);
					zakon.setImageResource(0);
					break;
				case 15:
					form.setImageResource(R.drawable.sxems);
					zakon.setImageResource(0);
					break;
				case 16:
					form.setImageResource(R.drawable.bukvi);
					zakon.setImageResource(0);
					break;
				case 18:
					form.setImageResource(R.drawable.udel);
					zakon.setImageResource(0);
					break;
				}
				// For example, tag 9 shows glav[8], "Оптика". A tag outside 1 to 18 throws
				// ArrayIndexOutOfBoundsException here.
				glava.setText(glav[knopka - 1]);
				tabs.setCurrentTab(1);
			}
		};

		bt1.setOnClickListener(Button_Click);
		bt2.setOnClickListener(Button_Click);
		bt3.setOnClickListener(Button_Click);
		bt4.setOnClickListener(Button_Click);
		bt5.setOnClickListener(Button_Click);
		bt6.setOnClickListener(Button_Click);
		bt7.setOnClickListener(Button_Click);
		bt8.setOnClickListener(Button_Click);
		bt9.setOnClickListener(Button_Click);
		bt10.setOnClickListener(Button_Click);
		bt13.setOnClickListener(Button_Click);
		bt14.setOnClickListener(Button_Click);
		bt15.setOnClickListener(Button_Click);
		bt22.setOnClickListener(Button_Click);
		bt24.setOnClickListener(Button_Click);
		bt25.setOnClickListener(Button_Click);
		bt26.setOnClickListener(Button_Click);
	}

	// key back: на главной вкладке выход, иначе возврат в меню
	@Override
	public void onBackPressed() {
		// super is never called, so Back never finishes the activity by itself. Tab 0 goes to the
		// exit or rating prompt; tab 2 and the unit converter pages 5 to 8 return to the converter
		// menu at 4; every other tab returns to 0.
		switch (tabs.getCurrentTab()) {
		case 0:
			rand_golos();
			break;
		case 2:
			tabs.setCurrentTab(4);
			break;
		case 5:
			tabs.setCurrentTab(4);
			break;
		case 6:
			tabs.setCurrentTab(4);
			break;
		case 7:
			tabs.setCurrentTab(4);
			break;
		case 8:
			tabs.setCurrentTab(4);
			break;
		default:
			tabs.setCurrentTab(0);
			break;
		}

	}

	// открывает страницу приложения в маркете
	public void golos(){
		// Opens the app's store page through the market: scheme; nothing happens if no installed
		// app handles that scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.meltalio.fizik"));//страница приложения
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	/**
	 * nextInt(50) + 1 yields 1 to 50. Values 21 to 50 are 30 of the 50, so about 60% of Back
	 * presses on tab 0 show the rating prompt and 40% show the exit dialog.
	 */
	public  void rand_golos(){		
		rand = ran.nextInt(50) + 1;//случайное число от 1 до 50
		if (rand >= 21) {
			golos.show();//диалог, который предлагает оценить
		}else{
			exit.show();//диалог о выходе
		}
	}
	
	/**
	 * Maps an index of the color array to a resource colour in color_r. An index outside 0 to 15
	 * leaves color_r holding whatever it had before.
	 */
	public void get_col_text(int gc) {
		switch (gc) {
		case 0:
			color_r = getResources().getColor(R.color.black);
			break;
		case 1:
			color_r = getResources().getColor(R.color.white);
			break;
		case 2:
			color_r = getResources().getColor(R.color.cirpich);
			break;
		case 3:
			color_r = getResources().getColor(R.color.red);
			break;
		case 4:
			color_r = getResources().getColor(R.color.mandarin);
			break;
		case 5:
			color_r = getResources().getColor(R.color.korich);
			break;
		case 6:
			color_r = getResources().getColor(R.color.jelt);
			break;
		case 7:
			color_r = getResources().getColor(R.color.haki);
			break;
		case 8:
			color_r = getResources().getColor(R.color.green);
			break;
		case 9:
			color_r = getResources().getColor(R.color.trava);
			break;
		case 10:
			color_r = getResources().getColor(R.color.izumrud);
			break;
		case 11:
			color_r = getResources().getColor(R.color.biruza);
			break;
		case 12:
			color_r = getResources().getColor(R.color.djins);
			break;
		case 13:
			color_r = getResources().getColor(R.color.fiolet);
			break;
		case 14:
			color_r = getResources().getColor(R.color.pink);
			break;
		case 15:
			color_r = getResources().getColor(R.color.ametist);
			break;
		}
	}

	public void get_col(int gc) {

		// The default drawable is decoded first and replaced only in a matching case. So gc 0, 4
		// and any other value, including the stored default 9, all give p_104.
		BitmapDrawable TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.p_104));
		switch (gc) {
		case 1:
			TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.p_146));
			break;
		case 2:
			TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.p_148));
			break;
		case 3:
			TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.p_122));
			break;
		case 4:
			TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.p_104));
			break;
		case 5:
			TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.p_050));
			break;
		case 6:
			TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.p_127));
			break;
		case 7:
			TileMe = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.grepx));
			break;
		}
		// The field named Shader hides the class name in expressions, so the class has to be
		// written in full here. REPEAT on both axes tiles the bitmap across lin1.
		TileMe.setTileModeX(android.graphics.Shader.TileMode.REPEAT);
		TileMe.setTileModeY(android.graphics.Shader.TileMode.REPEAT);
		lin1.setBackgroundDrawable(TileMe);
		Log.d("2", gc + "");
	}

	// степень десяти для выбранных приставок
	public void krat_stolb() {

		// Both switches apply the rule exponent = 3 * (index - 6), e.g. Нано (3) gives -9 and Тера
		// (10) gives 12. An index outside 0 to 12 leaves the step from the previous run.
		switch (st1) {
		case 0:
			step1 = -18;
			break;
		case 1:
			step1 = -15;
			break;
		case 2:
			step1 = -12;
			break;
		case 3:
			step1 = -9;
			break;
		case 4:
			step1 = -6;
			break;
		case 5:
			step1 = -3;
			break;
		case 6:
			step1 = 0;
			break;
		case 7:
			step1 = 3;
			break;
		case 8:
			step1 = 6;
			break;
		case 9:
			step1 = 9;
			break;
		case 10:
			step1 = 12;
			break;
		case 11:
			step1 = 15;
			break;
		case 12:
			step1 = 18;
			break;

		}
		switch (st2) {
		case 0:
			step2 = -18;
			break;
		case 1:
			step2 = -15;
			break;
		case 2:
			step2 = -12;
			break;
		case 3:
			step2 = -9;
			break;
		case 4:
			step2 = -6;
			break;
		case 5:
			step2 = -3;
			break;
		case 6:
			step2 = 0;
			break;
		case 7:
			step2 = 3;
			break;
		case 8:
			step2 = 6;
			break;
		case 9:
			step2 = 9;
			break;
		case 10:
			step2 = 12;
			break;
		case 11:
			step2 = 15;
			break;
		case 12:
			step2 = 18;
			break;
		}
	}

	/**
	 * Code 1 means a missing or bad number in the prefix converter, 2 an unchosen prefix, 3 an
	 * impossible temperature, and 4 an empty or bad value in the unit converters. Other codes show
	 * nothing.
	 */
	public void err(int n) {
		switch (n) {
		case 1:
			Toast.makeText(this, "Введите число и нажмите конвектировать", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(this, "Вы не выбрали из чего конвектировать или во что", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(this, "Такая температура не возможна", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(this, "Введите значения", Toast.LENGTH_SHORT).show();
			break;
		}
	}

	/**
	 * The parameter hides the mode field. 1 stores the background index and 2 the text colour
	 * index. Any other value commits no change but still shows the toast and goes to tab 0.
	 */
	public void save_setting(int mode) {
		SharedPreferences.Editor editor = setting.edit();
		switch (mode) {
		case 1:
			editor.putInt("color_fon", get_color);
			break;
		case 2:
			editor.putInt("color_text", get_color_text);
			break;
		}
		// commit writes synchronously, so the value is on disk before the toast appears.
		editor.commit();
		Toast.makeText(this, "Настройки сохранены", Toast.LENGTH_SHORT).show();
		tabs.setCurrentTab(0);
	}

	/**
	 * Variants 1 to 4 open the length, speed, temperature and pressure unit choosers. Each stores
	 * item+1 into its get_* code and shows the unit name on its button.
	 */
	void alerts(int variant) {
		switch (variant) {
		case 1:// выбор единиц измерения для конвектирования длины
			path = new AlertDialog.Builder(context);
			path.setTitle("Выберите меру").setCancelable(false).setNeutralButton("Назад", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setSingleChoiceItems(path_setting, -1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					// For example, picking "Метр" (item 1) sets get_path to 2.
					get_path = item + 1;
					bt_path_CN.setText(path_setting[item]);
				}
			}).show();
			break;
		case 2: // единиц измерения для конвектирования для скорости
			speed = new AlertDialog.Builder(context);
			speed.setTitle("Выберите меру").setCancelable(false).setNeutralButton("Назад", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setSingleChoiceItems(speed_setting, -1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					get_speed = item + 1;
					bt_speed_CN.setText(speed_setting[item]);
				}
			}).show();
			break;
		case 3: // единиц измерения для конвектирования для температуры
			temp = new AlertDialog.Builder(context);
			temp.setTitle("Выберите меру").setCancelable(false).setNeutralButton("Назад", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setSingleChoiceItems(temp_setting, -1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					get_temp = item + 1;
					bt_temp_CN.setText(temp_setting[item]);
				}
			}).show();
			break;
		case 4: // единиц измерения для конвектирования для давления
			bar_b = new AlertDialog.Builder(context);
			bar_b.setTitle("Выберите меру").setCancelable(false).setNeutralButton("Назад", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			}).setSingleChoiceItems(bar_setting, -1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					get_bar = item + 1;
					bt_bar_CN.setText(bar_setting[item]);
				}
			}).show();
			break;
		}
	}

	/**
	 * w and h are pixel sizes for the chapter buttons and the converter button, and text is the
	 * size for tx1 to tx17.
	 */
	public void screen(int w, int text, int h) {
		bt1.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt2.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt3.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt4.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt5.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt6.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt7.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt8.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt9.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt10.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt13.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt14.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt15.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt22.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt24.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt25.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt26.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		bt23_konv.setLayoutParams(new LinearLayout.LayoutParams(w, h));
		// This second pass replaces the params set above with one shared object that adds a 5
		// pixel top margin, so the margin is what each button ends up with.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
		lp.topMargin = 5;
		bt1.setLayoutParams(lp);
		bt2.setLayoutParams(lp);
		bt3.setLayoutParams(lp);
		bt4.setLayoutParams(lp);
		bt5.setLayoutParams(lp);
		bt6.setLayoutParams(lp);
		bt7.setLayoutParams(lp);
		bt8.setLayoutParams(lp);
		bt9.setLayoutParams(lp);
		bt10.setLayoutParams(lp);
		bt13.setLayoutParams(lp);
		bt14.setLayoutParams(lp);
		bt15.setLayoutParams(lp);
		bt22.setLayoutParams(lp);
		bt24.setLayoutParams(lp);
		bt25.setLayoutParams(lp);
		bt26.setLayoutParams(lp);
		bt23_konv.setLayoutParams(lp);
		tx1.setTextSize(text);
		tx2.setTextSize(text);
		tx3.setTextSize(text);
		tx4.setTextSize(text);
		tx5.setTextSize(text);
		tx6.setTextSize(text);
		tx7.setTextSize(text);
		tx8.setTextSize(text);
		tx9.setTextSize(text);
		tx10.setTextSize(text);
		tx11.setTextSize(text);
		tx12.setTextSize(text);
		tx13.setTextSize(text);
		tx14.setTextSize(text);
		tx15.setTextSize(text);
		tx16.setTextSize(text);
		tx17.setTextSize(text);
		// Takes tx1 to tx17 out of lin1 once their text size has been set.
		lin1.removeView(tx1);
		lin1.removeView(tx2);
		lin1.removeView(tx3);
		lin1.removeView(tx4);
		lin1.removeView(tx5);
		lin1.removeView(tx6);
		lin1.removeView(tx7);
		lin1.removeView(tx8);
		lin1.removeView(tx9);
		lin1.removeView(tx10);
		lin1.removeView(tx11);
		lin1.removeView(tx12);
		lin1.removeView(tx13);
		lin1.removeView(tx14);
		lin1.removeView(tx15);
		lin1.removeView(tx16);
		lin1.removeView(tx17);

	}

	// отправка отчёта о работе конвектора на сервер
	public class MyAsyncTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... params) {
			// Runs on the AsyncTask worker thread, which keeps the blocking HTTP call off the UI
			// thread.
			HttpClient httpclient = new DefaultHttpClient();

			HttpPost httppost = new HttpPost("http://reports.example/save_fizik_konvekt.php");
			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("yes", "" + yes));
				nameValuePairs.add(new BasicNameValuePair("no", "" + no));
				// The two form fields are URL-encoded in the windows-1251 charset.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "windows-1251"));

				// The response is not read or shown, and any protocol or I/O failure is swallowed
				// below, so the user gets no sign of success or failure.
				httpclient.execute(httppost);

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}
			return null;
		}
	}

}
