/*
 * Holds the saved state of one file upload as a JCE struct with thirteen fields: a control
 * request, a list of FileBlock entries, three longs, a string id, an int status and six more
 * nested structs. writeTo and readFrom carry the fields under tags 0 to 12, and each field keeps
 * the same tag in both methods, so adding or reordering a field means changing both. Struct, list
 * and string fields are written only when not null, while numeric fields are always written.
 * readFrom hands the shared static cache_ objects to the stream so it knows which types to build
 * for nested data.
 */
package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FileUploadStatus extends JceStruct{

	private static final long serialVersionUID = 0L;

	/**
	 * Static templates shared by every instance and used by every readFrom call; they give the
	 * stream the struct type to build for tags 0 and 7 to 12 and the element type for the list at
	 * tag 2, so changing them affects how every later message is read.
	 */
	public static FileUploadControlReq cache_stControl = new FileUploadControlReq();
	/**
	 * Gets one FileBlock in the static block below, giving the list read at tag 2 a sample element
	 * to take its element type from.
	 */
	public static ArrayList<FileBlock> cache_vBlock = new ArrayList<FileBlock>();
	/**
	 * Assigned in the static block rather than at declaration, but like the two templates above it
	 * is built once and shared.
	 */
	public static ServerUploadStatus cache_stServerUploadStatus;
	public static SongUploadInfoRsp cache_stSongResult;
	public static PhotoUploadInfoRsp cache_stPicResult;
	public static NotifyResult cache_stNotifyResult;
	public static RetryStat cache_stRetryStat;
	public static SvpUploadStatus cache_stSvpUploadStatus;

	static {
		// Runs once when the class loads, so every template is in place before the first readFrom
		// call.
		FileBlock block = new FileBlock();
		cache_vBlock.add(block);
		cache_stServerUploadStatus = new ServerUploadStatus();
		cache_stSongResult = new SongUploadInfoRsp();
		cache_stPicResult = new PhotoUploadInfoRsp();
		cache_stNotifyResult = new NotifyResult();
		cache_stRetryStat = new RetryStat();
		cache_stSvpUploadStatus = new SvpUploadStatus();
	}

	/**
	 * Struct and list fields start as null and are left out by writeTo until set, so an object
	 * built with no arguments writes only the four numeric fields and the empty sFileId.
	 */
	public FileUploadControlReq stControl= null;
	public long iCreateTime = 0;
	public ArrayList<FileBlock> vBlock = null;
	public long iModifyTime = 0;
	public String sFileId = "";
	public int iUploadStatus = 0;
	public long iUploadTime = 0;
	public ServerUploadStatus stServerUploadStatus= null;
	public SongUploadInfoRsp stSongResult= null;
	public PhotoUploadInfoRsp stPicResult= null;
	public NotifyResult stNotifyResult= null;
	public RetryStat stRetryStat= null;
	public SvpUploadStatus stSvpUploadStatus= null;

	public FileUploadStatus()
	{
	}

	/**
	 * The constructors each take a longer prefix of the fields in tag order, from stControl alone
	 * up to all thirteen, and leave the rest at their defaults; lists and structs passed in are
	 * stored by reference, so later changes made by the caller show up in what writeTo sends.
	 */
	public FileUploadStatus(FileUploadControlReq stControl)
	{
		this.stControl = stControl;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus,long iUploadTime)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
		this.iUploadTime = iUploadTime;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus,long iUploadTime,ServerUploadStatus stServerUploadStatus)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
		this.iUploadTime = iUploadTime;
		this.stServerUploadStatus = stServerUploadStatus;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus,long iUploadTime,ServerUploadStatus stServerUploadStatus,SongUploadInfoRsp stSongResult)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
		this.iUploadTime = iUploadTime;
		this.stServerUploadStatus = stServerUploadStatus;
		this.stSongResult = stSongResult;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus,long iUploadTime,ServerUploadStatus stServerUploadStatus,SongUploadInfoRsp stSongResult,PhotoUploadInfoRsp stPicResult)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
		this.iUploadTime = iUploadTime;
		this.stServerUploadStatus = stServerUploadStatus;
		this.stSongResult = stSongResult;
		this.stPicResult = stPicResult;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus,long iUploadTime,ServerUploadStatus stServerUploadStatus,SongUploadInfoRsp stSongResult,PhotoUploadInfoRsp stPicResult,NotifyResult stNotifyResult)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
		this.iUploadTime = iUploadTime;
		this.stServerUploadStatus = stServerUploadStatus;
		this.stSongResult = stSongResult;
		this.stPicResult = stPicResult;
		this.stNotifyResult = stNotifyResult;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus,long iUploadTime,ServerUploadStatus stServerUploadStatus,SongUploadInfoRsp stSongResult,PhotoUploadInfoRsp stPicResult,NotifyResult stNotifyResult,RetryStat stRetryStat)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
		this.iUploadTime = iUploadTime;
		this.stServerUploadStatus = stServerUploadStatus;
		this.stSongResult = stSongResult;
		this.stPicResult = stPicResult;
		this.stNotifyResult = stNotifyResult;
		this.stRetryStat = stRetryStat;
	}

	public FileUploadStatus(FileUploadControlReq stControl,long iCreateTime,ArrayList<FileBlock> vBlock,long iModifyTime,String sFileId,int iUploadStatus,long iUploadTime,ServerUploadStatus stServerUploadStatus,SongUploadInfoRsp stSongResult,PhotoUploadInfoRsp stPicResult,NotifyResult stNotifyResult,RetryStat stRetryStat,SvpUploadStatus stSvpUploadStatus)
	{
		this.stControl = stControl;
		this.iCreateTime = iCreateTime;
		this.vBlock = vBlock;
		this.iModifyTime = iModifyTime;
		this.sFileId = sFileId;
		this.iUploadStatus = iUploadStatus;
		this.iUploadTime = iUploadTime;
		this.stServerUploadStatus = stServerUploadStatus;
		this.stSongResult = stSongResult;
		this.stPicResult = stPicResult;
		this.stNotifyResult = stNotifyResult;
		this.stRetryStat = stRetryStat;
		this.stSvpUploadStatus = stSvpUploadStatus;
	}

	/**
	 * Reads every tag as optional, flagged by false; for numeric fields the current value is
	 * passed as the default, so a tag missing from the stream leaves that field unchanged, for
	 * example iCreateTime stays 0 on a fresh object.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.stControl = (FileUploadControlReq) _is.read(cache_stControl, 0, false);
		this.iCreateTime = _is.read(this.iCreateTime, 1, false);
		// The cast is unchecked: the element type of the returned list follows the cache_vBlock
		// sample, not the declared generic type.
		this.vBlock = (ArrayList<FileBlock>) _is.read(cache_vBlock, 2, false);
		this.iModifyTime = _is.read(this.iModifyTime, 3, false);
		this.sFileId = _is.readString(4, false);
		this.iUploadStatus = _is.read(this.iUploadStatus, 5, false);
		this.iUploadTime = _is.read(this.iUploadTime, 6, false);
		this.stServerUploadStatus = (ServerUploadStatus) _is.read(cache_stServerUploadStatus, 7, false);
		this.stSongResult = (SongUploadInfoRsp) _is.read(cache_stSongResult, 8, false);
		this.stPicResult = (PhotoUploadInfoRsp) _is.read(cache_stPicResult, 9, false);
		this.stNotifyResult = (NotifyResult) _is.read(cache_stNotifyResult, 10, false);
		this.stRetryStat = (RetryStat) _is.read(cache_stRetryStat, 11, false);
		this.stSvpUploadStatus = (SvpUploadStatus) _is.read(cache_stSvpUploadStatus, 12, false);
	}

	/**
	 * Writes fields in ascending tag order 0 to 12, the tags readFrom expects; an iUploadStatus of
	 * 0 is still written, while a null reference is skipped and the reader finds that tag absent.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.stControl) {
			_os.write(this.stControl, 0);
		}
		_os.write(this.iCreateTime, 1);
		if (null != this.vBlock) {
			_os.write(this.vBlock, 2);
		}
		_os.write(this.iModifyTime, 3);
		// sFileId starts as the empty string, so it is null only when a caller or constructor set
		// it so.
		if (null != this.sFileId) {
			_os.write(this.sFileId, 4);
		}
		_os.write(this.iUploadStatus, 5);
		_os.write(this.iUploadTime, 6);
		if (null != this.stServerUploadStatus) {
			_os.write(this.stServerUploadStatus, 7);
		}
		if (null != this.stSongResult) {
			_os.write(this.stSongResult, 8);
		}
		if (null != this.stPicResult) {
			_os.write(this.stPicResult, 9);
		}
		if (null != this.stNotifyResult) {
			_os.write(this.stNotifyResult, 10);
		}
		if (null != this.stRetryStat) {
			_os.write(this.stRetryStat, 11);
		}
		if (null != this.stSvpUploadStatus) {
			_os.write(this.stSvpUploadStatus, 12);
		}
	}
}
