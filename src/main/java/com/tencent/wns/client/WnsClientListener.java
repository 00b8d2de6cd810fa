/*
 * Abstract Observer that turns android.os.Message objects, delivered as the Observable argument,
 * into typed callbacks. update switches on message.what and takes values from arg1 and arg2 and
 * from the Bundle keys "event.extra" and "event.extra2". It then calls the matching method, and
 * any code it does not handle goes to onOtherEvent. Subclasses must implement the abstract
 * callbacks; the rest do nothing by default. Codes 23, 24 and 25 are handled here: 23 flushes
 * AppLog, 24 starts a log upload through WnsUploadWrapper, and 25 decodes full-log upload progress
 * into the section callbacks.
 */
package com.tencent.wns.client;

import android.os.Message;

import com.tencent.wns.service.WnsUploadWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class WnsClientListener implements Observer {
	public abstract void onAckReceived(long uin, int sequence);

	public abstract void onMessageReceived(long uin, int sequence, String cmd);

	public abstract void onRemoteEvent(int eventId, String extra, String cmd);

	public abstract void onClientInfo(Map<String, String> clientInfo);

	public abstract void onConfigUpdated(Map<String, byte[]> infos);

	public void onSyncRequired() {
	}

	public abstract void onSystemEvent(int subId);

	public abstract void onNetworkChanged(int type, int subType);

	public abstract void onUploadResult(String tracker, int error);

	public abstract void onStatusChanged(int status, String message);

	public abstract void onUinChanged(long uin);

	public void onPolicyUpdated(HashMap<String, Integer> infos) {
	}

	public void onQimeiUpdated(String s) {
	}

	public abstract void onReconnect();
	
	public void onNetScore(int score){
		
	}

	public void onErrorReport(int type, String message) {
	}

	public void onSessionExpired() {
	}

	public void onLoginInfo(HashMap<String, String> map) {
	}

	public void onAccountInfo(HashMap<String, String> map) {
	}

	public abstract void onTimeoutEvent(int type, long timeout);

	public abstract void onOtherEvent(Message message);

	public void onUploadSectionProgress(int uploadId, long progress) {
	}

	/**
	 * Needs "type", "index" and "fileSize"; if any is missing nothing is called. Type 0 reports
	 * progress, type 1 also needs "sectionSize" and "allSize", type 2 also needs "retry" and
	 * "err", and other types are ignored. For example {type=1, index=3, fileSize=1000,
	 * sectionSize=200, allSize=600} calls onFullLogSectionUploaded(3, 1000, 200, 600).
	 */
	public final void handleFullLogCallback(HashMap<String, Long> map) {
		if (map == null) {
			return;
		}
		try {
			Long type = map.get("type");
			Long index = map.get("index");
			Long fileSize = map.get("fileSize");
			if (type == null || index == null || fileSize == null) {
				return;
			}
			if (type == 0l) {
				// The index becomes the upload id and fileSize is passed as the progress value.
				onUploadSectionProgress(index.intValue(), fileSize);
			} else if (type == 1l) {
				Long sectionSize = map.get("sectionSize");
				Long allSize = map.get("allSize");
				if (sectionSize != null && allSize != null) {
					onFullLogSectionUploaded(index.intValue(), fileSize,
							sectionSize, allSize);
				}
			} else if (type == 2l) {
				Long retry = map.get("retry");
				Long err = map.get("err");
				if (retry != null && err != null) {
					onFullLogRetryFailed(index.intValue(), fileSize,
							retry.intValue(), err.intValue());
				}
			}
		} catch (Exception e) {
			new StringBuilder("onUploadFullLogCallback: ").append(e);
		}
	}

	public void onFullLogSectionUploaded(int index, long fileSize,
			long sectionSize, long allSize) {
	}

	public void onFullLogRetryFailed(int index, long fileSize, int retry,
			int err) {
	}

	/**
	 * The upload starts only when "path" and "uid" are non-empty and "fileId" is non-null; an
	 * empty fileId is accepted. A uid such as "12345" becomes 12345L, and a non-numeric uid throws
	 * NumberFormatException, which the catch absorbs, so nothing is uploaded.
	 */
	public final void handleLogUpload(HashMap<String, String> map) {
		if (map == null) {
			return;
		}
		String path;
		try {
			path = map.get("path");
			if (path == null || path.isEmpty()) {
				return;
			}
			String uid = map.get("uid");
			if (uid == null || uid.isEmpty()) {
				return;
			}
			long uin = Long.parseLong(uid);
			String fileId = map.get("fileId");
			if (fileId == null) {
				return;
			}
			new StringBuilder("onUploadLogQnu uid:").append(uin)
					.append(", fileId:").append(fileId).append(", path:")
					.append(path);
			WnsUploadWrapper.getInstance().upload(path, uin, fileId);
		} catch (Exception e) {
			new StringBuilder("onUploadLogQun: ").append(e);
		}
	}

	public final void flushLogs() {
		AppLog.getInstance().flush();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void update(Observable observable, Object arg) {
		// Null and non-Message arguments are ignored.
		if (arg != null && (arg instanceof Message)) {
			Message message = (Message) arg;
			if (message.peekData() != null) {
				// Setting this listener's class loader lets getSerializable resolve app classes
				// when the Bundle is unparcelled.
				message.peekData().setClassLoader(getClass().getClassLoader());
			}
			switch (message.what) {
			case 7:
				// With no Bundle the uin is 0 and the command is an empty string, whereas most
				// other cases pass null for a missing string.
				onMessageReceived(
						(message.peekData() != null ? message.peekData()
								.getLong("event.extra") : 0),
						message.arg1,
						message.peekData() != null ? message.peekData()
								.getString("event.extra2") : "");
				return;
			case 4:
				onSystemEvent(message.arg1);
				return;
			case 6:
				onNetworkChanged(message.arg1, message.arg2);
				return;
			case 11:
				onRemoteEvent(
						message.arg1,
						message.peekData() == null ? null : message.peekData()
								.getString("event.extra"),
						message.peekData() != null ? message.peekData()
								.getString("event.extra2") : null);
				return;
			case 13:
				onAckReceived(
						(message.peekData() != null ? message.peekData()
								.getLong("event.extra") : 0),
						message.arg1);
				return;
			case 9:
				onStatusChanged(
						message.arg1,
						message.peekData() != null ? message.peekData()
								.getString("event.extra") : null);
				return;
			case 10:
				onUinChanged((message.peekData() != null ? message.peekData()
						.getLong("event.extra") : 0));
				return;
			case 1:
				if (message.peekData() != null) {
					try {
						// The cast checks only that the value is a HashMap, because generics are
						// erased. A wrong type is caught here and the callback is skipped. With no
						// Bundle, onConfigUpdated is not called at all.
						onConfigUpdated((HashMap<String, byte[]>) message
								.peekData().getSerializable("event.extra"));
						return;
					} catch (ClassCastException exception) {
						new StringBuilder("CONFIG_UPDATED [")
								.append(exception).append("]: ")
								.append(message.peekData()
										.getSerializable("event.extra"));
						return;
					}
				}
				return;
			case 15:
				if (message.peekData() != null) {
					try {
						onClientInfo((HashMap<String, String>) message
								.peekData().getSerializable("event.extra"));
						return;
					} catch (ClassCastException exception2) {
						new StringBuilder("WNS_CLIENT_INFO [")
								.append(exception2).append("]: ")
								.append(message.peekData()
										.getSerializable("event.extra"));
						return;
					}
				}
				return;
			case 16:
				onSyncRequired();
				return;
			case 18:
				onQimeiUpdated(message.peekData() != null ? message.peekData()
						.getString("event.extra") : null);
				return;
			case 17:
				// This cast has no catch, so a non-HashMap value makes the ClassCastException
				// propagate out of update.
				onPolicyUpdated(message.peekData() != null ? (HashMap<String, Integer>) message
						.peekData().getSerializable("event.extra") : null);
				return;
			case 14:
				onReconnect();
				return;
			case 5:
				onUploadResult(
						message.peekData() != null ? message.peekData()
								.getString("event.extra") : null,
						message.arg1);
				return;
			case 19:
				onErrorReport(
						message.arg1,
						message.peekData() != null ? message.peekData()
								.getString("event.extra") : null);
				return;
			case 22:
				onSessionExpired();
				return;
			case 20:
				// Unlike the config and client-info cases, a missing Bundle still calls the
				// callback, passing null.
				if (message.peekData() != null) {
					onLoginInfo((HashMap<String, String>) message.peekData()
							.getSerializable("event.extra"));
					return;
				}
				onLoginInfo(null);
				return;
			case 21:
				if (message.peekData() != null) {
					onAccountInfo((HashMap<String, String>) message.peekData()
							.getSerializable("event.extra"));
					return;
				}
				onAccountInfo(null);
				return;
			case 8:
				// A missing Bundle gives a timeout of 0.
				onTimeoutEvent(message.arg1, message.peekData() != null ? message.peekData().getLong("event.extra") : 0);
				return;
			case 23:
				flushLogs();
				return;
			case 24:
				// A null map is passed straight through; handleLogUpload returns early on it.
				handleLogUpload((HashMap<String, String>) (message
						.peekData() != null ? message.peekData()
						.getSerializable("event.extra") : null));
				return;
			case 25:
				handleFullLogCallback((HashMap<String, Long>) (message
						.peekData() != null ? message.peekData()
						.getSerializable("event.extra") : null));
				return;
			case 26:
				// A score string such as "85" becomes onNetScore(85). A non-numeric score or a
				// wrong map type is caught, and the callback is skipped.
				try{
					HashMap<String, String> obj;
					if (message.peekData() != null) {
						obj = (HashMap<String, String>) message.peekData().getSerializable("event.extra");
					}else {
						obj = null;
					}
					
					if(obj != null){
						String score = obj.get("score");
						if(score != null){
							onNetScore(Integer.parseInt(score));
						}
					}
				}catch(Exception e){
					new StringBuilder("WNS_NET_SCORE_NOTIFY: ").append(e);
				}
				return;
			default:
				// Every code not listed above, including any new ones, reaches subclasses through
				// this method.
				onOtherEvent(message);
				return;
			}
		}
	}
}
