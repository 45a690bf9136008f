/*
 * Shows a modal text-entry dialog for an activation code or a privilege code and reports each
 * outcome through a RegistListener. A code is checked either against a caller-supplied
 * two-dimensional list of code groups or by an HTTP query built from the game id, channel id and
 * typed code. Activation is stored as a boolean, and the use of each privilege group as a string
 * of '0'/'1' flags, both in the "RegistCode" SharedPreferences. All state is static: each entry
 * point stores the activity, listener, ids and code list, then posts to the main looper to build
 * the dialog, and the button handlers read those fields later. The bDialogShow flag holds off a
 * second dialog until a button handler or network callback clears it.
 */
package com.fentera.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 激活码与特权码
 */
public class RegistCode {
	/**
	 * Activity from the most recent entry call; dialogs, progress views and preference access all
	 * use it, so a later call changes the target of any pending work.
	 */
	static Activity _activity = null;
	/**
	 * Listener from the most recent entry call; every button handler and network callback reports
	 * to whatever is stored here when it fires.
	 */
	static RegistListener _listener = null;

	static ProgressDialog progressDialog = null;
	static AlertDialog.Builder inputDialog = null;
	/**
	 * Set when a dialog is requested and cleared by cancel, by a local result or by the network
	 * callback. While it is true, showInputDialog and the list-based inputVipCode overloads return
	 * at once, but inputRegistCode and the three-argument inputVipCode still overwrite the shared
	 * fields first.
	 */
	static boolean bDialogShow = false;

	/**
	 * Text field of the dialog most recently built by initInputView; the confirm handlers read the
	 * typed code from it.
	 */
	static EditText editView = null;

	private static final String Regist = "Regist";
	private static final String CodeUsed = "CodeUsed";
	/**
	 * Opened lazily by whichever of isUsed, isRegisted or save runs first, then reused with that
	 * first activity.
	 */
	private static SharedPreferences appSP = null;

	static String _gameid;
	static String _channelid;
	/**
	 * Holds TYPE_1 or TYPE_2 as chosen by showInputDialog; the title, progress message, failure
	 * text and whether activation is saved all depend on it.
	 */
	static String _type;

	/**
	 * Each row is a group of codes; a code's group is its row index, which is also its position in
	 * the CodeUsed flag string.
	 */
	private static String[][] codeList = null; // 特权码列表

	/********************** 语言相关 *************************/
	private static final String NOTICE = "正在验证";
	private static final String REGISTED = "已激活";
	private static final String TYPE_1 = "激活码";
	private static final String TYPE_2 = "特权码";
	private static final String REGIST_SUCCESS = "激活成功";
	private static final String REGIST_SUCCESS_1 = "领取成功";
	private static final String REGIST_FAILED_1 = "无效";
	private static final String REGIST_FAILED_2 = "你已领取该奖励";
	private static final String REGIST_CANCEL = "操作已取消";
	private static final String TITLE_INPUT = "请输入";

	// 验证特权码
	private static final String URL = System.getProperty("soco.privilegeUrl", "http://privilege.example:8085/Privilege/impl/check_Privilege.json?");

	/**
	 * 查询是否已领取某个特权码
	 * 
	 * @param activity
	 * @param code
	 * @return
	 */
	static boolean isUsed(Activity activity, String code) {
		if (appSP == null) {
			appSP = activity.getSharedPreferences("RegistCode",
					Activity.MODE_PRIVATE);
		}
		// Flag string written by save(int), with one character per group.
		String list = appSP.getString(CodeUsed, "");
		boolean bUsed = false;
		// An empty flag string, a null list or a code in no group all read as unused. Example:
		// flags "010" and a code in row 1 yields '1', so true.
		if (!list.equals("") && codeList != null) {
			int index = getCodeGroup(code);
			if (index >= 0) {
				bUsed = (list.charAt(index) != '0') ? true : false;
			}
		}
		return bUsed;
	}

	/**
	 * Linear search row by row that returns the row of the first matching code, or -1 when the
	 * list is null or nothing matches. Example: {{"A","B"},{"C"}} with "C" returns 1.
	 */
	static int getCodeGroup(String code) {
		int ret = -1;
		if (codeList != null) {
			// The labeled break leaves both loops on the first hit, so a code listed in several
			// rows resolves to the lowest row.
			loop: for (int i = 0; i < codeList.length; i++) {
				for (int j = 0; j < codeList[i].length; j++) {
					if (codeList[i][j].equals(code)) {
						ret = i;
						break loop;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * 查询是否已激活
	 * 
	 * @param activity
	 * @return
	 */
	public static boolean isRegisted(Activity activity) {
		if (appSP == null) {
			appSP = activity.getSharedPreferences("RegistCode",
					Activity.MODE_PRIVATE);
		}
		// Only save() writes this flag; it reads false until then.
		return appSP.getBoolean(Regist, false);
	}

	/**
	 * 输入激活码
	 * 
	 * @param activity
	 * @param gameID
	 * @param channel
	 * @param listener
	 */
	public static void inputRegistCode(Activity activity, String gameID,
			String channel, RegistListener listener) {
		_activity = activity;
		_listener = listener;
		_gameid = gameID;
		_channelid = channel;

		// An already-activated app gets an immediate failure with the REGISTED message and no
		// dialog.
		if (isRegisted(activity)) {
			_listener.notify(false, null, null, REGISTED);
			return;
		}
		showInputDialog(TYPE_1);
	}

	/**
	 * 输入特权码
	 * 
	 * @param activity
	 * @param codes
	 *            特权码列表
	 * @param listener
	 */
	public static void inputVipCode(Activity activity, String[][] codes,
			RegistListener listener) {
		// Returns before touching any shared field while another dialog is pending.
		if (bDialogShow)
			return;
		_activity = activity;
		_listener = listener;
		codeList = codes;
		bDialogShow = true;
		// The Handler is bound to the main looper so the dialog is built on the UI thread whatever
		// thread called; the empty message only triggers handleMessage.
		new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				inputDialog = new AlertDialog.Builder(_activity);
				inputDialog.setCancelable(false);
				inputDialog.setTitle(TITLE_INPUT + TYPE_2);
				inputDialog.setView(initInputView());
				inputDialog
						.setPositiveButton(
								"确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										String code = editView.getText()
												.toString();
										int codeGroup;
										// A code in no group fails with the invalid message and a
										// null group string.
										if ((codeGroup = getCodeGroup(code)) < 0) {// 特权码无效
											_listener.notify(false, null, code,
													TYPE_2 + REGIST_FAILED_1);
											bDialogShow = false;
											dialog.dismiss();
										} else {
											if (isUsed(_activity, code)) {// 是否重复激活
												_listener
														.notify(false,
																codeGroup + "",
																code,
																REGIST_FAILED_2);
												bDialogShow = false;
												dialog.dismiss();
											} else {
												// The group is flagged before notifying, so any
												// other code of the same group is later refused as
												// already claimed.
												save(codeGroup);
												_listener.notify(true, codeGroup
														+ "", code,
														REGIST_SUCCESS_1);
												bDialogShow = false;
												dialog.dismiss();
											}
										}
									}
								});
				inputDialog
						.setNegativeButton(
								"取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										bDialogShow = false;
										_listener.notify(false, null, null,
												REGIST_CANCEL);
										dialog.dismiss();
									}
								}).show();
			}
		}.sendEmptyMessage(0);
	}

	/**
	 * 输入特权码，联网验证
	 * 
	 * @param activity
	 * @param gameID
	 * @param channel
	 * @param listener
	 */
	public static void inputVipCode(Activity activity, String gameID,
			String channel, RegistListener listener) {
		_activity = activity;
		_listener = listener;
		_gameid = gameID;
		_channelid = channel;
		// This path skips the local list and sends the code to the server through showInputDialog;
		// nothing is recorded in CodeUsed.
		showInputDialog(TYPE_2);
	}

	/**
	 * 输入特权码，本地列表中没有时联网验证
	 * 
	 * @param activity
	 * @param codes
	 *            特权码列表
	 * @param gameID
	 * @param channel
	 * @param listener
	 */
	public static void inputVipCode(Activity activity, String[][] codes,
			String gameID, String channel, RegistListener listener) {
		if (bDialogShow)
			return;
		_activity = activity;
		_listener = listener;
		_gameid = gameID;
		_channelid = channel;
		codeList = codes;
		bDialogShow = true;
		new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				inputDialog = new AlertDialog.Builder(_activity);
				inputDialog.setCancelable(false);
				inputDialog.setTitle(TITLE_INPUT + TYPE_2);
				inputDialog.setView(initInputView());
				inputDialog
						.setPositiveButton(
								"确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										final String code = editView.getText()
												.toString();
										int codeGroup;
										// Only codes missing from the local list go to the server.
										// A server-approved code is not written to CodeUsed.
										if ((codeGroup = getCodeGroup(code)) < 0) {// 没有，才重连网络，验证有效性
											// The input dialog closes here, but bDialogShow stays
											// true until the network callback clears it.
											dialog.dismiss();
											progressDialog = new ProgressDialog(
													_activity);
											progressDialog.setCancelable(false);
											progressDialog.setMessage(NOTICE
													+ TYPE_2);
											progressDialog.show();

											// The query string reuses the stored game and channel
											// ids and reads the code again from editView.
											String url = URL + "gameid="
													+ _gameid + "&channelid="
													+ _channelid
													+ "&Privilege_code="
													+ editView.getText().toString();
											HttpConnect.connect(_activity, url, null,
													new ConnectListener() {
														@Override
														public void notify(
																boolean success,
																String info) {
															// Cleared first so that every outcome, including a
															// parse failure, allows a new dialog.
															bDialogShow = false;
															progressDialog
																	.dismiss();
															if (success) {
																int result = 0;
																try {
																	// A successful response must be an integer: -1 means
																	// invalid, and any other value becomes the group
																	// string. Example: "3" gives notify(true, "3", code,
																	// ...), and non-numeric text is passed on as the
																	// failure message.
																	result = Integer
																			.parseInt(info);
																} catch (Exception e) {
																	_listener
																			.notify(false,
																					null,
																					code,
																					info);
																	return;
																}
																if (result == -1) {
																	_listener
																			.notify(false,
																					null,
																					code,
																					TYPE_2
																							+ REGIST_FAILED_1);
																} else {
																	_listener
																			.notify(
																					true,
																					result
																							+ "",
																					code,
																					REGIST_SUCCESS_1);
																}
															} else {
																_listener.notify(
																		false, null,
																		code, info);
															}
														}
													});
										} else {
										    // Same local check as the list-only overload, except
										    // that a reused code reports a null group.
										    if (isUsed(_activity, code)) {// 是否重复激活
                                                _listener
                                                        .notify(false,
                                                                null,
                                                                code,
                                                                REGIST_FAILED_2);
                                                bDialogShow = false;
                                                dialog.dismiss();
                                            } else {
                                                save(codeGroup);
                                                _listener.notify(true, codeGroup
                                                        + "", code,
                                                        REGIST_SUCCESS_1);
                                                bDialogShow = false;
                                                dialog.dismiss();
                                            }
										}
									}
								});
				inputDialog
						.setNegativeButton(
								"取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										bDialogShow = false;
										_listener.notify(false, null, null,
												REGIST_CANCEL);
										dialog.dismiss();
									}
								}).show();
			}
		}.sendEmptyMessage(0);
	}

	/**
	 * Dialog for activation (TYPE_1) and server-checked privilege (TYPE_2) codes. Both types query
	 * the same URL, and only a TYPE_1 success calls save() to set the activation flag.
	 */
	private static void showInputDialog(final String type) {
		if (bDialogShow)
			return;
		bDialogShow = true;
		_type = type;
		new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				inputDialog = new AlertDialog.Builder(_activity);
				inputDialog.setCancelable(false);
				inputDialog.setTitle(TITLE_INPUT + _type);
				inputDialog.setView(initInputView());
				inputDialog
						.setPositiveButton(
								"确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// The input dialog closes before the request, and the
										// non-cancelable progress dialog stays up until the
										// callback dismisses it.
										dialog.dismiss();
										progressDialog = new ProgressDialog(
												_activity);
										progressDialog.setCancelable(false);
										progressDialog.setMessage(NOTICE + _type);
										progressDialog.show();

										// Captured as final so the callback reports the exact code
										// that was sent.
										final String code = editView.getText()
												.toString();
										String url = URL + "gameid=" + _gameid
												+ "&channelid=" + _channelid
												+ "&Privilege_code=" + code;
										HttpConnect.connect(_activity, url, null,
												new ConnectListener() {
													@Override
													public void notify(
															boolean success,
															String info) {
														bDialogShow = false;
														progressDialog
																.dismiss();
														if (success) {
															int result = 0;
															try {
																result = Integer
																		.parseInt(info);
															} catch (Exception e) {
																_listener
																		.notify(false,
																				null,
																				code,
																				info);
																return;
															}
															if (result == -1) {
																_listener
																		.notify(false,
																				null,
																				code,
																				_type
																						+ REGIST_FAILED_1);
															} else {
																// The activation flag is stored only for TYPE_1;
																// privilege results are reported but not recorded.
																if (_type
																		.equals(TYPE_1))
																	save();

																_listener
																		.notify(true,
																				result
																						+ "",
																				code,
																				REGIST_SUCCESS_1);
															}
														} else {
															_listener.notify(
																	false, null,
																	code, info);
														}
													}
												});
									}
								});
				inputDialog
						.setNegativeButton(
								"取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										bDialogShow = false;
										_listener.notify(false, null, null,
												REGIST_CANCEL);
										dialog.dismiss();
									}
								}).show();
			}
		}.sendEmptyMessage(0);
	}

	/**
	 * Builds a new EditText on each call and stores it in editView, replacing the earlier
	 * reference; -1 layout params mean MATCH_PARENT in both directions.
	 */
	static LinearLayout initInputView() {
		LinearLayout container = new LinearLayout(_activity);

		editView = new EditText(_activity);
		editView.setSingleLine();
		editView.setGravity(Gravity.CENTER_VERTICAL); // 垂直居中
		editView.setPadding(6, 6, 6, 6);
		// The visible-password variation keeps the typed code readable and avoids suggestions;
		// adding the flags equals OR-ing them because their bits do not overlap.
		editView.setInputType(InputType.TYPE_CLASS_TEXT
				+ InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		editView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		container.addView(editView, new ViewGroup.LayoutParams(-1, -1));

		return container;
	}

	/**
	 * Sets the activation flag that isRegisted reads; commit writes it synchronously.
	 */
	static void save() {
		if (appSP == null) {
			appSP = _activity.getSharedPreferences("RegistCode",
					Activity.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = appSP.edit();
		editor.putBoolean(Regist, true);
		editor.commit();
	}

	// 使用1，未用0
	static void save(int index) {
		if (appSP == null) {
			appSP = _activity.getSharedPreferences("RegistCode",
					Activity.MODE_PRIVATE);
		}
		// Rebuilds the flag string to exactly codeList.length characters, setting position index
		// to '1'. Example: three groups, stored "" and index 2 gives "001"; stored "100" and index
		// 1 gives "110".
		String codeUsed = appSP.getString(CodeUsed, "");

		String newCodeUsed = "";
		if (codeUsed.equals("")) {
			for (int i = 0; i < codeList.length; i++) {
				if (i == index) {
					newCodeUsed += "1";
				} else {
					newCodeUsed += "0";
				}
			}
		} else { // 已使用某些码
			for (int i = 0; i < codeList.length; i++) {
				if (i == index) {
					newCodeUsed += "1";
				} else {
					// Copies earlier flags by position, so the stored string must be at least as
					// long as codeList.
					newCodeUsed += codeUsed.charAt(i);
				}
			}
		}

		SharedPreferences.Editor editor = appSP.edit();
		editor.putString(CodeUsed, newCodeUsed);
		editor.commit();
	}
}
